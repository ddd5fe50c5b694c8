/*
 * Hands the held game state to a ValueHolder for saving, with the work on the IO dispatcher.
 */
package app.gamestate

import app.domain.repository.GameStateHolder
import app.util2.ValueHolder
import com.example.app.domain.model.gamestate.GameState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the current game state, if there is one.
 */
class PersistGameState(
    private val gameStateRepository: GameStateHolder,
    private val saver: ValueHolder<GameState>,
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            // Without a held state the saver is not called at all.
            gameStateRepository.get()?.let {
                saver.set(it)
            }
        }
    }
}
