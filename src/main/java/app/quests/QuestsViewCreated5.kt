package app.quests

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the subtitle label in sync with the view model while the view is started.
 */
suspend fun QuestsDialogFragment.questsViewCreated5() {

    viewLifecycleOwner.lifecycle.whenStarted {
        viewModel.progressTextView.collect(ThirdTextCollector(this@questsViewCreated5))
    }
}


// Custom FlowCollector for text updates
private class ThirdTextCollector(
    private val fragment: QuestsDialogFragment
): FlowCollector<String> {
    override suspend fun emit(value: String) = with(fragment) {
        // Called on the main thread by whenStarted's dispatcher, and only while the view is at
        // least STARTED.
        binding.questRewards.text = value
    }
}
