package app.pritefen

import androidx.lifecycle.whenStarted
import app.helpers.PlantsInInventoryViewModel

class InventoryLifecycleJob(private val fragment: PriteFen) {

    suspend fun run() {
        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            // Requires cartViewModel to hold a PlantsInInventoryViewModel, or the cast throws.
            with(fragment.cartViewModel.value as PlantsInInventoryViewModel) {
                this.plants.collect { inventory ->
                    fragment.plantGrid.submitItems(inventory)
                }
            }
        }
    }
}
