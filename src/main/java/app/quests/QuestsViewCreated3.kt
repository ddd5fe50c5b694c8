package app.quests

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the value label in sync with the view model while the view is started.
 */
suspend fun QuestsDialogFragment.questsViewCreated3() {
    viewLifecycleOwner.lifecycle.whenStarted {
        viewModel.ordinalTextView.collect(TextCollector(this@questsViewCreated3))
    }
}


// Custom FlowCollector for text updates
private class TextCollector(
    private val fragment: QuestsDialogFragment
): FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Runs on the main thread, since whenStarted dispatches there, so the label can be set
        // directly.
        fragment.binding.questTitle.text = value
    }
}
