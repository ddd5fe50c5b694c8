/*
 * Handles the saved-games picker's activity result and forwards it to SavedGames inside the
 * activity's lifecycle scope.
 */
package app.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.savedgames.SavedGames
import app.savedgames.sendName
import app.savedgames.sendOpenSignal
import com.google.android.gms.games.SnapshotsClient
import kotlinx.coroutines.launch

/**
 * Passes the saved-games picker's answer on: a request for a new save, or the name of the chosen one.
 */
class SavedGamesResultCallback(private val savedGames: SavedGames) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // A result without an intent is dropped.
        val data = result.data ?: return
        savedGames.activity.lifecycleScope.launch {
            // The new-save flag wins: when it is set, the metadata extra is never read.
            if (data.getBooleanExtra(SnapshotsClient.EXTRA_SNAPSHOT_NEW, false)) {
                savedGames.sendOpenSignal()
            } else {
                // When the metadata extra is missing, nothing is sent.
                data.getStringExtra(SnapshotsClient.EXTRA_SNAPSHOT_METADATA)?.let { savedGames.sendName(it) }
            }
        }
    }
}
