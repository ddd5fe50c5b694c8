// Stand-in for KPermissions 3.x PermissionStatus (not served by Maven Central): the status of one runtime permission.
package com.fondesa.kpermissions

sealed class PermissionStatus {
    abstract val permission: String

    class Granted(override val permission: String) : PermissionStatus()

    class RequestRequired(override val permission: String) : PermissionStatus()

    sealed class Denied : PermissionStatus() {
        class ShouldShowRationale(override val permission: String) : Denied()

        class Permanently(override val permission: String) : Denied()
    }

    override fun toString(): String = "${javaClass.simpleName}($permission)"
}
