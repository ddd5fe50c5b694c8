// Stand-in for KPermissions 3.x PermissionRequest (not served by Maven Central): a request for runtime permissions.
package com.fondesa.kpermissions.request

import com.fondesa.kpermissions.PermissionStatus

interface PermissionRequest {
    fun checkStatus(): List<PermissionStatus>

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    fun removeAllListeners()

    fun send()

    fun interface Listener {
        fun onPermissionsResult(result: List<PermissionStatus>)
    }
}
