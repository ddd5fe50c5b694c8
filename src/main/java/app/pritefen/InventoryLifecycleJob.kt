/*
 * Pushes each inventory list from the inventory view model into the plant grid while the
 * fragment's view is started.
 */
package app.pritefen

import androidx.lifecycle.whenStarted

class InventoryLifecycleJob(private val fragment: PlantStoreFragment) {

    suspend fun run() {
        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            with(fragment.inventoryViewModel.value) {
                this.plants.collect { inventory ->
                    fragment.plantGrid.submitItems(inventory)
                }
            }
        }
    }
}
