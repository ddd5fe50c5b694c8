/*
 * Holds a game state holder and a current map ID holder, with no behavior of its own.
 */
package app.gamestate

import app.domain.repository.GameStateHolder
import app.domain.repository.CurrentMapIdHolder

class CurrentMapIndexStore(
    private val gameStateRepository: GameStateHolder,
    private val currentMapIndexTracker: CurrentMapIdHolder
)
