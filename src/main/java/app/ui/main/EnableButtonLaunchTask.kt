package app.ui.main

import androidx.lifecycle.whenStarted

suspend fun enableButtonLaunchTask(fragment: MainFragment) {
    // The view lifecycle is used because the collector touches the view binding.
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    val lifecycle = viewLifecycleOwner.lifecycle
    // Collect only while the view lifecycle allows it
    lifecycle.whenStarted { enableButtonCollectTask(fragment) }
}
