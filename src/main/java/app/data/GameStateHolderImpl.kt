/*
 * Holds the current GameState in memory; setting null clears it, and get then returns null.
 */
package app.data

import com.example.app.domain.model.gamestate.GameState
import app.domain.repository.GameStateHolder

class GameStateHolderImpl : GameStateHolder {
    private var gameState: GameState? = null
    override fun setGameState(state: GameState?) {
        gameState = state
    }
    override fun get(): GameState? = gameState
}
