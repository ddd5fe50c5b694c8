/*
 * Shows the quest ordinal in binding.questTitle. QuestsViewModel builds it from the
 * completed-quest count plus one, so with 4 completed quests the label is formatted for 5.
 */
package app.quests

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the value label in sync with the view model while the view is started.
 */
suspend fun QuestsDialogFragment.renderQuestOrdinal() {
    // This suspends until the view is destroyed, so it needs a coroutine of its own.
    viewLifecycleOwner.lifecycle.whenStarted {
        viewModel.ordinal.collect(QuestOrdinalCollector(this@renderQuestOrdinal))
    }
}


// Custom FlowCollector for text updates
private class QuestOrdinalCollector(
    private val fragment: QuestsDialogFragment
): FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Runs on the main thread, since whenStarted dispatches there, so the label can be set
        // directly.
        fragment.binding.questTitle.text = value
    }
}
