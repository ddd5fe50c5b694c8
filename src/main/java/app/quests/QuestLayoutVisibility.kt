/*
 * Binds binding.questLayout to the view model's quest visibility. QuestsViewModel always emits the
 * opposite value to the no-quest flow, so after the first quest update exactly one of the two
 * layouts is visible.
 */
package app.quests

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the second container's visibility in sync with the view model while the view is started.
 */
suspend fun QuestsDialogFragment.renderQuestLayoutVisibility() {
    // Bound to the view lifecycle: collection pauses below STARTED and is cancelled once the view
    // is destroyed.
    viewLifecycleOwner.lifecycle.whenStarted {
        viewModel.questLayoutVisibility.collect(QuestLayoutVisibilityCollector(this@renderQuestLayoutVisibility))
    }
}

// Custom FlowCollector for visibility updates
private class QuestLayoutVisibilityCollector(
    private val fragment: QuestsDialogFragment
): FlowCollector<Int> {
    /**
     * Both layouts start INVISIBLE until that first update arrives.
     */
    override suspend fun emit(value: Int) {
        fragment.binding.questLayout.visibility = value
    }
}
