/*
 * Looks up the tapped cell in the current map and posts a click event for what it holds:
 * OnPlantClicked with the plant id, then OnObjectClicked with the object type, so a cell may yield
 * both, one or neither.
 */
package app.core.inputsystems

import app.state2.GridPosition
import game.event.OnObjectClicked
import game.event.OnPlantClicked

class ObjectRemovalOnEntityTapped(
    private val system: RemoveOnTapSystem,
    private val tappedCell: GridPosition
) {
    suspend operator fun invoke() {
        val (rowIndex, columnIndex) = tappedCell
        val getMapIndexState = system.getMapIndexState
        val gameState = getMapIndexState.gameStateRepository.get() ?: return
        val mapState = gameState.mapStates[getMapIndexState.currentMapIndexTracker.value]
        // cells are stored row by row, 13 to a row
        val index = rowIndex * 13 + columnIndex
        // Returns quietly when there is no game state, no map at the current index, or no cell
        // data.
        val cellState = mapState?.data?.get(index) ?: return

        cellState.plantState?.apply {
           system.context.eventBus.emit(OnPlantClicked(rowIndex, columnIndex, plantId))
        }

        cellState.objectState?.let { objectState ->
            system.context.eventBus.emit(OnObjectClicked(rowIndex, columnIndex, objectState.type))
        }
    }
}
