/*
 * Clears the object from each cell of the current map that has one. Each object's removal cost is
 * charged to a fixed inventory entry before the cell is cleared.
 */
package app.gamestate

import app.domain.repository.InventoryRepository

class RemoveAllObjects(
    private val getCurrentMapState: GetCurrentMapState,
    private val inventory: InventoryRepository
) {
    suspend fun execute() {
        val mapState = getCurrentMapState.execute() ?: return
        for (cell in mapState.data) {
            // Cells without an object are skipped and cost nothing.
            cell.objectState ?: continue
            inventory.remove("100", cell.objectState!!.type.removeCost)
            cell.objectState = null
        }
    }
}
