/*
 * Asks for the notification permission on Android 13 and later and suspends until the request
 * reports a result. It reuses the permission fragment found under a fixed tag in the activity's
 * fragment manager, or adds a new one. It then builds a runtime request around that handler and
 * turns the library's listener callback into a resumed coroutine. On earlier versions, run returns
 * at once.
 */
package app.ui.main

import android.os.Build
import com.fondesa.kpermissions.request.PermissionRequest
import com.fondesa.kpermissions.request.runtime.ResultLauncherRuntimePermissionHandler
import com.fondesa.kpermissions.request.runtime.RuntimePermissionHandler
import com.fondesa.kpermissions.request.runtime.RuntimePermissionRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Job for requesting notification permission.
 */
class NotificationPermissionJob(private val fragment: MainFragment) {
    
    suspend fun run() {
        // Notifications need the runtime permission from Android 13.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        val activity = fragment.requireActivity()
        val permissions = arrayOf("android.permission.POST_NOTIFICATIONS")
        val fragmentManager = activity.supportFragmentManager

        // Reuse the attached permissions fragment, or add a new one
        var handler = fragmentManager.findFragmentByTag("KPermissionsFragment") as? RuntimePermissionHandler
        // A new handler is added when no fragment has the tag, and also when the tagged fragment
        // is not a RuntimePermissionHandler. commitAllowingStateLoss does not throw if the
        // activity state has already been saved.
        if (handler == null) {
            val newHandler = ResultLauncherRuntimePermissionHandler()
            handler = newHandler
            fragmentManager.beginTransaction()
                .add(newHandler, "KPermissionsFragment")
                .commitAllowingStateLoss()
        }
        val permissionRequest = RuntimePermissionRequest(activity, permissions, handler)
        
        // Suspend until the permission request is completed
        suspendCancellableCoroutine { continuation ->
            val listener = PermissionRequest.Listener { if (continuation.isActive) continuation.resume(it) }
            // Resuming only while isActive prevents a result that arrives after cancellation from
            // resuming the continuation a second time. run discards the resumed value.
            permissionRequest.addListener(listener)
            // Removing the listener on cancellation keeps the request from holding on to an
            // abandoned continuation.
            continuation.invokeOnCancellation { permissionRequest.removeListener(listener) }
            
            // Send the actual permission request
            permissionRequest.send()
        }
    }
}
