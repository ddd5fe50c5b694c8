/*
 * Keeps no state itself: reset passes the given state straight to GameStateHolder.setGameState and
 * returns that call's result.
 */
package game

import app.domain.repository.GameStateHolder
import com.example.app.domain.model.gamestate.GameState

/**
 * The running game: a reset puts the given game state in place of the current one.
 */
class GameSession(private val gameStateHolder: GameStateHolder) {
    fun reset(state: GameState) = gameStateHolder.setGameState(state)
}
