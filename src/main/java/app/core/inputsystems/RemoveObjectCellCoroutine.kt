/*
 * Empties one cell of the current map by nulling both its object and plant state, and returns
 * early when there is no game state or map.
 */
package app.core.inputsystems

import app.gamestate.GetMapIndexState

class RemoveObjectCellCoroutine(private val system: RemoveOnTapSystem, private val row: Int, private val column: Int) {

    suspend operator fun invoke() {
        val store = system.context.koin.get<GetMapIndexState>()

        val gameState = store.gameStateRepository.get() ?: return

         gameState.mapStates[store.currentMapIndexTracker.value]?.let { mapState ->
             val index = row * 13 + column
             mapState.data[index].objectState = null
             mapState.data[index].plantState = null
        }
    }
}
