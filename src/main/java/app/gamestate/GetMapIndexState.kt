package app.gamestate

import app.domain.repository.GameStateHolder
import app.domain.repository.CurrentMapIdHolder

/**
 * Holds the game state repository and the current map index tracker.
 */
class GetMapIndexState(
    val gameStateRepository: GameStateHolder,
    val currentMapIndexTracker: CurrentMapIdHolder
)
