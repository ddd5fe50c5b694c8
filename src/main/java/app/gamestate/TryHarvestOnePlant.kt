/*
 * Harvests the plant at one grid position of the current map if it is ready. The cell's plant
 * state is cleared, the plant is looked up by its ID, and one of it is passed to the step that
 * adds harvested plants to inventory. An empty cell, an unready plant or a missing map changes
 * nothing.
 */
package app.gamestate

import app.domain.inventory.AddHarvestedPlantsToInventory
import app.domain.repository.PlantRepository

class TryHarvestOnePlant(
    private val getCurrentMapState: GetCurrentMapState,
    private val addHarvestedPlantsToInventory: AddHarvestedPlantsToInventory,
    private val plantRepository: PlantRepository
) {
    data class Parameter(val row: Int, val column: Int)

    suspend fun execute(position: Parameter) {
        val mapState = getCurrentMapState.execute() ?: return
        // Cells are stored row by row, 13 per row
        val index = position.row * 13 + position.column
        /**
         * For row 2, column 3 the index is 2 * 13 + 3 = 29.
         */
        val plantState = mapState.data[index].plantState
        if (plantState == null || !plantState.isReadyToHarvest){
            return
        }
        /**
         * The cell is cleared before the lookup and the inventory update, so if either of them
         * fails, the cell stays empty.
         */
        mapState.data[index].plantState = null
        val plant = plantRepository.getById(plantState.plantId)
        addHarvestedPlantsToInventory.execute(AddHarvestedPlantsToInventory.Parameter(setOf(
            plant to 1
        )))
    }
}
