package app.gamestate

import app.domain.repository.GameStateHolder
import app.domain.repository.ValueStore

/**
 * Holds what is needed to look up the state of the current map.
 */
class GetCurrentMapState(
    val gameStateRepository: GameStateHolder,
    val currentMapIndexTracker: ValueStore,
)
