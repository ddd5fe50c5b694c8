// Stand-in for KPermissions 3.x RuntimePermissionHandler (not served by Maven Central): asks the platform for permissions.
package com.fondesa.kpermissions.request.runtime

import com.fondesa.kpermissions.PermissionStatus

interface RuntimePermissionHandler {
    fun attachListener(permissions: Array<out String>, listener: Listener)

    fun handleRuntimePermissions(permissions: Array<out String>)

    fun interface Listener {
        fun onPermissionsResult(result: List<PermissionStatus>)
    }
}
