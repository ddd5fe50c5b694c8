/*
 * Refills the fragment's spinner adapter from the inventory view model's plants flow, with each
 * list re-sorted by plant level before it is shown.
 */
package app.ixrotro

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.collect

internal suspend fun SowingHelperFragment.observePlants() {
    viewLifecycleOwner.lifecycle.whenStarted {
        // Reading value resolves the lazily created view model on first use.
        val plants = inventoryViewModel.value.plants
        plants.collect { list ->
            val sorted = list.sortedWith(PlantLevelComparator<Any>())
            // Clearing first makes each emitted list replace the shown one instead of appending.
            adapter.clear()
            adapter.addAll(sorted)
        }
    }
}
