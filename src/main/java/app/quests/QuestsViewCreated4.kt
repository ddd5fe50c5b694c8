package app.quests

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the title label in sync with the view model while the view is started.
 */
suspend fun QuestsDialogFragment.questsViewCreated4() {
    // Collection is suspended while the view is below STARTED and cancelled once the view
    // lifecycle is destroyed.
    viewLifecycleOwner.lifecycle.whenStarted {
        viewModel.rewardsTextView.collect(SecondTextCollector(this@questsViewCreated4))
    }
}


// Custom FlowCollector for text updates
private class SecondTextCollector(
    private val fragment: QuestsDialogFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) = with(fragment) {
        binding.questRequirements.text = value
    }
}
