package app.gamestate

import app.domain.repository.GameStateHolder

/**
 * Gives access to the held game state.
 */
class GetGameState(val gameStateRepository: GameStateHolder)
