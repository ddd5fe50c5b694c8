// Stand-in for KPermissions 3.x RuntimePermissionRequest (not served by Maven Central): sends the request through
// a RuntimePermissionHandler and passes the result to its listeners.
package com.fondesa.kpermissions.request.runtime

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.request.PermissionRequest

class RuntimePermissionRequest(
    private val activity: Activity,
    private val permissions: Array<out String>,
    private val handler: RuntimePermissionHandler,
) : PermissionRequest, RuntimePermissionHandler.Listener {
    private val listeners = mutableListOf<PermissionRequest.Listener>()

    override fun checkStatus(): List<PermissionStatus> = permissions.map { permission ->
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted(permission)
        } else {
            PermissionStatus.RequestRequired(permission)
        }
    }

    override fun addListener(listener: PermissionRequest.Listener) {
        listeners += listener
    }

    override fun removeListener(listener: PermissionRequest.Listener) {
        listeners -= listener
    }

    override fun removeAllListeners() = listeners.clear()

    override fun send() {
        handler.attachListener(permissions, this)
        handler.handleRuntimePermissions(permissions)
    }

    override fun onPermissionsResult(result: List<PermissionStatus>) {
        for (listener in listeners.toList()) listener.onPermissionsResult(result)
    }
}
