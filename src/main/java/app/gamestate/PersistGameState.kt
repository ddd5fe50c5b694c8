package app.gamestate

import app.domain.repository.GameStateHolder
import com.example.app.domain.repository.GameStateSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the current game state, if there is one.
 */
class PersistGameState(
    private val gameStateRepository: GameStateHolder,
    private val saver: GameStateSaver,
) {
    suspend fun execute() {
        // The save runs on the IO dispatcher. Nothing is saved when the holder has no state.
        withContext(Dispatchers.IO) {
            gameStateRepository.get()?.let {
                saver.save(it)
            }
        }
    }
}
