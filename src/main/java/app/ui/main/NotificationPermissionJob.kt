package app.ui.main

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Job for requesting notification permission.
 */
class NotificationPermissionJob(private val fragment: MainFragment) {
    
    suspend fun run() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        val activity = fragment.requireActivity()
        val permissions = arrayOf("android.permission.POST_NOTIFICATIONS")
        val fragmentManager = activity.supportFragmentManager

        // Reuse the attached permissions fragment, or add a new one
        var handler = fragmentManager.findFragmentByTag("KPermissionsFragment") as? w7.b_2
        // as? gives null when the tag is missing or holds another type, so a new fragment is added
        // then.
        if (handler == null) {
            val newHandler = w7.a_2()
            handler = newHandler
            // commitAllowingStateLoss does not throw when the activity state is already saved.
            fragmentManager.beginTransaction()
                .add(newHandler, "KPermissionsFragment")
                .commitAllowingStateLoss()
        }
        val permissionRequest = w7.c_2(activity, permissions, handler)
        
        // Suspend until the permission request is completed
        suspendCancellableCoroutine { continuation ->
            val listener = u7.b_2(permissionRequest, continuation)
            permissionRequest.c(listener)
            // The coroutine stays suspended until the continuation is resumed; cancelling the job
            // runs this handler.
            continuation.invokeOnCancellation(u7.a_2(permissionRequest, listener))
            
            // Send the actual permission request
            permissionRequest.d()
        }
    }
}
