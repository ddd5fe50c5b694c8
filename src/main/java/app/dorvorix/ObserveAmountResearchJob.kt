/*
 * Binds each non-null amount research item from the view model's state flow to the fragment's
 * amount list, collecting only while the fragment's view lifecycle is at least started.
 */
package app.dorvorix

import androidx.lifecycle.whenStarted
import app.ui.model.ResearchCategoryItem
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ObserveAmountResearchJob(
    fragment: ResearchDialogFragment,
) = fragment.viewLifecycleOwner.lifecycle.whenStarted {
    AmountFlowCollectJob(fragment = fragment)
}

internal suspend fun AmountFlowCollectJob(fragment: ResearchDialogFragment) {
    fragment.viewModel.amountResearchState.collect(AmountResearchCollector(fragment = fragment))
}

private class AmountResearchCollector(
    private val fragment: ResearchDialogFragment,
) : FlowCollector<ResearchCategoryItem?> {
    override suspend fun emit(value: ResearchCategoryItem?) {
        // A null item leads to no bind call, so the list is left as it was.
        value?.let { fragment.amountResearchList.bind(it) }
    }
}
