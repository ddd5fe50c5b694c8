/*
 * Hands each emitted list of inventory entries, whole, to plantsInInventoryView.submitItems,
 * keeping no state between emissions.
 */
package app.ui.main

import app.domain.inventory.InventoryEntry
import kotlinx.coroutines.flow.FlowCollector

class PlantsListCollector(private val fragment: MainFragment) : FlowCollector<List<InventoryEntry>> {
    override suspend fun emit(plantList: List<InventoryEntry>) {
        fragment.plantsInInventoryView.submitItems(plantList)
    }
}
