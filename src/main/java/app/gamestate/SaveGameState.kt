/*
 * Writes the current game state from the game state holder into the value holder, working on the
 * Default dispatcher. If no state is present, the saved value is left as it was.
 */
package app.gamestate

import com.example.app.domain.model.gamestate.GameState
import app.domain.repository.GameStateHolder
import app.util2.ValueHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveGameState(
    private val gameStateRepository: GameStateHolder,
    private val saver: ValueHolder<GameState>
) {
    suspend fun execute() {
        withContext(Dispatchers.Default) {
            val currentState = gameStateRepository.get() ?: return@withContext
            saver.set(currentState)
        }
    }
}
