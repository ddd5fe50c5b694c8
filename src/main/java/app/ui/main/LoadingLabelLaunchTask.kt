package app.ui.main

import androidx.lifecycle.whenStarted

suspend fun loadingLabelLaunchTask(fragment: MainFragment) {
    // Tied to the view lifecycle because the collector writes to the view binding.
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    val lifecycle = viewLifecycleOwner.lifecycle
    // Collect only while the view lifecycle allows it
    lifecycle.whenStarted { loadingLabelCollectTask(fragment) }
}
