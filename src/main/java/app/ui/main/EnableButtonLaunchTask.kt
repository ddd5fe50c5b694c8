package app.ui.main

import androidx.lifecycle.g0_2

suspend fun enableButtonLaunchTask(fragment: MainFragment) {
    // The view lifecycle is used because the collector touches the view binding.
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    val lifecycle = viewLifecycleOwner.lifecycle
    // Collect only while the view lifecycle allows it
    g0_2.b(lifecycle) { enableButtonCollectTask(fragment) }
}
