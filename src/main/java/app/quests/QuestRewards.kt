/*
 * Shows the reward text in binding.questRewards. The text is the spaced kt amount followed by an
 * optional points part, and tryCompleteQuest reuses it in its completion message.
 */
package app.quests

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the subtitle label in sync with the view model while the view is started.
 */
suspend fun QuestsDialogFragment.renderRewards() {

    // Suspends until the view is destroyed, and updates pause while the view is below STARTED.
    viewLifecycleOwner.lifecycle.whenStarted {
        viewModel.rewards.collect(RewardsCollector(this@renderRewards))
    }
}


// Custom FlowCollector for text updates
private class RewardsCollector(
    private val fragment: QuestsDialogFragment
): FlowCollector<String> {
    override suspend fun emit(value: String) = with(fragment) {
        // Called on the main thread by whenStarted's dispatcher, and only while the view is at
        // least STARTED.
        binding.questRewards.text = value
    }
}
