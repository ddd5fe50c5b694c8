package app.ixrotro

import androidx.lifecycle.whenStarted
import app.helpers.PlantsInInventoryViewModel
import kotlinx.coroutines.flow.collect

internal suspend fun IxroTroPanelDialogFragment.onViewCreatedListLoader() {
    viewLifecycleOwner.lifecycle.whenStarted {
        val plants = (sowingRepository.value as PlantsInInventoryViewModel).plants
        plants.collect { list ->
            val sorted = list.sortedWith(ItemComparator<Any>())
            // Clearing first makes each emitted list replace the shown one instead of appending.
            adapter.clear()
            adapter.addAll(sorted)
        }
    }
}
