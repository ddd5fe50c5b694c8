/*
 * Feeds every event that reaches eventChannel into handleAction while the fragment's view is
 * started. The next event is taken only after handleAction returns, so a slow handler delays the
 * events behind it.
 */
package app.ui.main

import androidx.lifecycle.whenStarted

internal suspend fun MainFragment.observeGameEvents() {
    // The view's lifecycle is used here, not the fragment's own lifecycle.
    val viewLifecycle = viewLifecycleOwner.lifecycle

    viewLifecycle.whenStarted {
        // Each action from eventChannel goes to handleAction in arrival order.
        eventChannel.collect { action -> handleAction(action) }
    }
}
