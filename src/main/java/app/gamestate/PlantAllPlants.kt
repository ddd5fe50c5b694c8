/*
 * Fills empty cells of the current map with the given plant, one per cell, in the order of the
 * map's cell list. It stops when the inventory count for that plant runs out. Each planting takes
 * one from inventory and puts a new plant state on the cell.
 */
package app.gamestate

import com.example.app.domain.model.Plant
import com.example.app.domain.model.gamestate.PlantState
import app.domain.repository.InventoryRepository

class PlantAllPlants(
    private val getCurrentMapState: GetCurrentMapState,
    private val inventory: InventoryRepository
) {
    data class Parameter(val type: Plant)

    suspend fun execute(params: Parameter) {
        val mapState = getCurrentMapState.execute() ?: return
        /**
         * The count is read once and then tracked locally, so the inventory is not queried again
         * for each cell.
         */
        var remainingQuantity = inventory.getCount(params.type.lowerCaseId)
        if (remainingQuantity <= 0) return

        for (cell in mapState.data) {
            // Cells that already hold a plant or an object are skipped.
            if (cell.plantState != null || cell.objectState != null) continue

            // Plant the plant
            remainingQuantity--
            inventory.remove(params.type.lowerCaseId, 1)
            cell.plantState = PlantState(plantId = params.type.id)

            // If there are no more plants, break the loop
            if (remainingQuantity == 0) break
        }
    }
}
