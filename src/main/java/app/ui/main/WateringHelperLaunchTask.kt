package app.ui.main

import androidx.lifecycle.whenStarted

suspend fun wateringHelperLaunchTask(fragment: MainFragment) {
    // The view lifecycle is used because the collector changes the helper button's layer.
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    val lifecycle = viewLifecycleOwner.lifecycle
    // Collect only while the view lifecycle allows it
    lifecycle.whenStarted { wateringHelperCollectTask(fragment) }
}
