/*
 * Serializes the held game state and writes it as one save under a fixed name for the signed-in
 * account. Any exception from serializing or writing is caught and logged, so execute does not
 * pass it on to its callers.
 */
package app.gamestate

import android.util.Log
import app.domain.repository.GameStateHolder
import app.savedgames.SavedGames
import app.savedgames.writeSave
import auth.SignedInAccountSource
import com.example.app.domain.model.gamestate.GameState
import serializer.Serializer

/**
 * Uploads the held game to the saved-games snapshot "default", as the cloud backup's sync does.
 * Does nothing while no account is signed in or no game is held.
 */
class SyncGameState(
    private val accountSource: SignedInAccountSource,
    private val savedGames: SavedGames,
    private val gameStateRepository: GameStateHolder,
    private val serializer: Serializer<GameState>,
) {
    suspend fun execute() {
        val account = accountSource.account().value ?: return
        val state = gameStateRepository.get() ?: return
        try {
            savedGames.writeSave(account, "default", serializer.serialize(state), "")
        } catch (e: Exception) {
            // A failed upload leaves the cloud copy as it was; the local save already holds the game.
            Log.e("SyncGameState", "", e)
        }
    }
}
