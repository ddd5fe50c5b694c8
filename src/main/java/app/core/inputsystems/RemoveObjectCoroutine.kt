package app.core.inputsystems

import kotlinx.coroutines.launch

class RemoveObjectCoroutine(private val system: ObjectRemovalSystem, private val row: Int, private val column: Int) {

    suspend operator fun invoke() {

        val gameStore = system.currentMapCell

        val gameState = gameStore.gameStateStore.get() ?: return

        val mapState = gameState.mapStates[gameStore.currentMapIndexTracker.getCurrentMapIndex()]

        val index = row * 13 + column

        val cell = mapState?.data?.get(index) ?: return

        // Launched, not awaited, so invoke returns before the cell is cleared. The lookup above
        // only checks that the cell exists.
        fe.d_2.n.launch {
            RemoveObjectCellCoroutine(system, row, column).invoke()
        }
    }
}
