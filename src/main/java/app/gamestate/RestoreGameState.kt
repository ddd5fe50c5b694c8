/*
 * Loads a saved game state from the value holder and sets it in the game state holder, working on
 * the Default dispatcher. If nothing has been saved, the current state is left unchanged.
 */
package app.gamestate

import com.example.app.domain.model.gamestate.GameState
import app.domain.repository.GameStateHolder
import app.util2.ValueHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestoreGameState(
    private val gameStateRepository: GameStateHolder,
    private val saver: ValueHolder<GameState>
) {
    suspend fun execute() {
        withContext(Dispatchers.Default) {
            val savedState = saver.get() ?: return@withContext
            gameStateRepository.setGameState(savedState)
        }
    }
}
