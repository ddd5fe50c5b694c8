/*
 * Shows the current quest's requirements in binding.questRequirements. QuestsViewModel formats
 * each one as a count and a plant name, joined by commas, for example "3 Carrot,2 Tomato".
 */
package app.quests

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the title label in sync with the view model while the view is started.
 */
suspend fun QuestsDialogFragment.renderRequirements() {
    // Collection is suspended while the view is below STARTED and cancelled once the view
    // lifecycle is destroyed.
    viewLifecycleOwner.lifecycle.whenStarted {
        viewModel.requirements.collect(RequirementsCollector(this@renderRequirements))
    }
}


// Custom FlowCollector for text updates
private class RequirementsCollector(
    private val fragment: QuestsDialogFragment
) : FlowCollector<String> {
    /**
     * with(fragment) ends in an assignment, so the lambda returns Unit, matching emit's return
     * type.
     */
    override suspend fun emit(value: String) = with(fragment) {
        binding.questRequirements.text = value
    }
}
