/*
 * Collects the view model's watering state flow inside whenStarted on the fragment's view
 * lifecycle, so collection pauses below started, and binds each item to the fragment's watering
 * list.
 */
package app.dorvorix

import androidx.lifecycle.whenStarted
import app.ui.model.ResearchCategoryItem
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ObserveWateringResearchJob(
    fragment: ResearchDialogFragment,
) = fragment.viewLifecycleOwner.lifecycle.whenStarted {
    WateringFlowCollectJob(fragment = fragment)
}

internal suspend fun WateringFlowCollectJob(fragment: ResearchDialogFragment) {
    fragment.viewModel.wateringResearchState.collect(WateringResearchCollector(fragment = fragment))
}

private class WateringResearchCollector(
    private val fragment: ResearchDialogFragment,
) : FlowCollector<ResearchCategoryItem?> {
    override suspend fun emit(value: ResearchCategoryItem?) {
        // Null values are skipped here, so only non-null items ever reach the watering list's
        // bind.
        value?.let { fragment.wateringResearchList.bind(it) }
    }
}
