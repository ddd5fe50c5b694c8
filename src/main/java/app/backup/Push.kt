package app.backup

import android.util.Log
import app.savedgames.writeSave
import com.example.app.domain.model.gamestate.GameState
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.soldalio.greenempire.R
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads a game state to the cloud save for an account, then reads it back to refresh the cloud
 * summary. The progress text moves from preparing to uploading, and the sync date is set once the
 * write returns. An exception at any step is logged, reported through handleError and clears the
 * message.
 */
suspend fun push(vm: CloudBackupViewModel, state: GameState, account: GoogleSignInAccount) {
    try {

        vm.mutableMessage.value = vm.values.getString(R.string.preparing)
        // Serialization runs on the caller's dispatcher; only the write below moves to IO.
        val bytes = vm.serializer.serialize(state)

        vm.mutableMessage.value = vm.values.getString(R.string.uploading)
        // The upload runs on the IO dispatcher and always writes the save named "default".
        withContext(Dispatchers.IO) {
            vm.savedGames.writeSave(account, "default", bytes, "")
        }

        // Status uses the local clock when the upload finishes, not a timestamp from the cloud.
        vm.mutableSyncDate.value = formatTimestamp(vm, Instant.now().toEpochMilli())
        // The message is cleared here, so the read-back below runs with no progress text shown.
        vm.mutableMessage.value = null

        // Refresh summary
        val result = vm.savedGames.readSave(account)

        // The summary comes from reading the upload back, so it shows what the cloud holds; a
        // missing or unreadable copy leaves the old summary.
        if (result == null) {
            vm.mutableMessage.value = null
            return
        }

        val readState = vm.serializer.deserialize(result.data)

        if (readState == null) {
            vm.mutableMessage.value = null
            return
        }

        vm.mutableCloudSummary.value = formatGameState(vm, readState)
    } catch (e: Exception) {
        Log.e("CloudVM", e.stackTraceToString())
        handleError(vm,e)
        vm.mutableMessage.value = null
    }
}
