// Stand-in for KPermissions 3.x ResultLauncherRuntimePermissionHandler (not served by Maven Central): a headless
// fragment that asks for permissions through the activity-result API (RequestMultiplePermissions).
package com.fondesa.kpermissions.request.runtime

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fondesa.kpermissions.PermissionStatus

class ResultLauncherRuntimePermissionHandler : Fragment(), RuntimePermissionHandler {
    private val listeners = mutableMapOf<Set<String>, RuntimePermissionHandler.Listener>()
    private var waiting: Array<out String>? = null
    private var requested: Array<out String>? = null

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
        val permissions = requested ?: return@registerForActivityResult
        requested = null
        val result = permissions.map { permission ->
            when {
                grants[permission] == true || isGranted(permission) -> PermissionStatus.Granted(permission)
                shouldShowRequestPermissionRationale(permission) -> PermissionStatus.Denied.ShouldShowRationale(permission)
                else -> PermissionStatus.Denied.Permanently(permission)
            }
        }
        listeners[permissions.toSet()]?.onPermissionsResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        waiting?.let { permissions ->
            waiting = null
            request(permissions)
        }
    }

    override fun attachListener(permissions: Array<out String>, listener: RuntimePermissionHandler.Listener) {
        listeners[permissions.toSet()] = listener
    }

    override fun handleRuntimePermissions(permissions: Array<out String>) {
        if (isAdded) request(permissions) else waiting = permissions
    }

    private fun request(permissions: Array<out String>) {
        if (requested != null) return
        requested = permissions
        launcher.launch(arrayOf(*permissions))
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
}
