package app.gamestate

import app.domain.repository.GameStateHolder
import app.domain.repository.CurrentMapIdHolder
import com.example.app.domain.model.gamestate.MapState

/**
 * Holds what is needed to look up the state of the current map.
 */
class GetCurrentMapState(
    val gameStateRepository: GameStateHolder,
    val currentMapIndexTracker: CurrentMapIdHolder,
) {
    // The map of the tracked id, or null without a game state or such a map.
    fun execute(): MapState? = gameStateRepository.get()?.mapStates?.get(currentMapIndexTracker.value)
}
