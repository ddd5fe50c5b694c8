package app.ui.main

import androidx.lifecycle.g0_2

suspend fun helpersVisibilityLaunchTask(fragment: MainFragment) {
    // Uses the view lifecycle since the collector writes to the view binding.
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    val lifecycle = viewLifecycleOwner.lifecycle
    // Collect only while the view lifecycle allows it
    g0_2.b(lifecycle) { helpersVisibilityCollectTask(fragment) }
}
