/*
 * Confirms that the tapped cell exists in the current map, then launches RemoveObjectCellCoroutine
 * to clear it.
 */
package app.core.inputsystems

import kotlinx.coroutines.launch

class RemoveObjectCoroutine(private val system: RemoveOnTapSystem, private val row: Int, private val column: Int) {

    suspend operator fun invoke() {

        val gameStore = system.getMapIndexState

        val gameState = gameStore.gameStateRepository.get() ?: return

        val mapState = gameState.mapStates[gameStore.currentMapIndexTracker.value]

        val index = row * 13 + column

        val cell = mapState?.data?.get(index) ?: return

        // The removal is launched and not awaited, so the cell may still be filled when invoke
        // returns.
        ktx.async.KtxAsync.launch {
            RemoveObjectCellCoroutine(system, row, column).invoke()
        }
    }
}
