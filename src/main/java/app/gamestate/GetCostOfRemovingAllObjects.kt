package app.gamestate

/**
 * Determine the cost of removing every object from the current map
 */
class GetCostOfRemovingAllObjects(
    private val getCurrentMapState: GetCurrentMapState
) {
    suspend fun execute(): Int {
        val state = getCurrentMapState.gameStateRepository.get()
        // This returns -1 when there is no game state or no map for the tracked id, so it differs
        // from 0 for a map with nothing to remove.
        val mapState = state?.mapStates?.get(getCurrentMapState.currentMapIndexTracker.value)
            ?: return -1

        return mapState.data.sumOf { it.objectState?.type?.removeCost ?: 0 }
    }
}
