/*
 * Binds the view model's no-quest visibility flow to binding.noQuestLayout through a
 * FlowCollector. QuestsViewModel emits VISIBLE there exactly when there is no current quest.
 */
package app.quests

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the first container's visibility in sync with the view model while the view is started.
 */
suspend fun QuestsDialogFragment.renderNoQuestLayoutVisibility() {
    // Uses the view's lifecycle, so updates stop with the view; this call suspends until
    // collection ends or is cancelled.
    viewLifecycleOwner.lifecycle.whenStarted {
        viewModel.noQuestLayoutVisibility.collect(NoQuestLayoutVisibilityCollector(this@renderNoQuestLayoutVisibility))
    }
}


// Custom FlowCollector for visibility updates
private class NoQuestLayoutVisibilityCollector(
    private val fragment: QuestsDialogFragment
): FlowCollector<Int> {
    /**
     * Assigns the raw Int, so only Android View visibility constants are meaningful values.
     */
    override suspend fun emit(value: Int) {
        fragment.binding.noQuestLayout.visibility = value
    }
}
