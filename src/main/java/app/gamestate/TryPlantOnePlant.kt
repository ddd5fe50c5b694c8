/*
 * Plants one of the given plant at one grid position of the current map and takes one from
 * inventory. This happens only when at least one is in stock and the cell has neither a plant nor
 * an object.
 */
package app.gamestate

import com.example.app.domain.model.Plant
import com.example.app.domain.model.gamestate.PlantState
import app.domain.repository.InventoryRepository

class TryPlantOnePlant(
    private val getCurrentMapState: GetCurrentMapState,
    private val inventory: InventoryRepository
) {
    data class Parameter(val row: Int, val column: Int, val type: Plant)

    suspend fun execute(placement: Parameter) {
        val mapState = getCurrentMapState.execute() ?: return

        if (inventory.getCount(placement.type.lowerCaseId) < 1) return

        // Cells are stored row by row, 13 per row
        val index = placement.row * 13 + placement.column
        /**
         * For row 1, column 0 the index is 13, the first cell of the second row.
         */
        if (mapState.data[index].plantState != null || mapState.data[index].objectState != null) return

        /**
         * Stock is removed before the plant state is set on the cell.
         */
        inventory.remove(placement.type.lowerCaseId, 1)
        mapState.data[index].plantState = PlantState(plantId = placement.type.id)
    }
}
