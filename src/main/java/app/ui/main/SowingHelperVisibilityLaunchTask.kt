/*
 * Starts the sowing helper's visibility updates by running sowingHelperVisibilityCollectTask
 * inside whenStarted on the view lifecycle, so collection pauses whenever the view is below
 * STARTED.
 */
package app.ui.main

import androidx.lifecycle.whenStarted

suspend fun sowingHelperVisibilityLaunchTask(fragment: MainFragment) {
    // Uses the view lifecycle since the collector writes to the view binding.
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    val lifecycle = viewLifecycleOwner.lifecycle
    // Collect only while the view lifecycle allows it
    lifecycle.whenStarted { sowingHelperVisibilityCollectTask(fragment) }
}
