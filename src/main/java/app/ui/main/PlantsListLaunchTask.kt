package app.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun plantsListLaunchTask(fragment: MainFragment) {
    // The view lifecycle is used because the collector updates the plants view.
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    val lifecycle = viewLifecycleOwner.lifecycle
    // Collect only while the view lifecycle allows it
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { plantsListCollectTask(fragment) }
}
