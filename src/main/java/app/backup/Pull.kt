/*
 * Restores the cloud save for an account into the local game. It reads and deserializes the save,
 * stores it in the repository, applies it to the running game through applyGameState, then
 * rebuilds the local summary. The progress text moves from pulling to applying and is cleared on
 * every path. Exceptions are logged and reported through handleError.
 */
package app.backup

import android.util.Log
import app.gamestate.ApplyGameStateUseCase
import app.savedgames.SavedGames
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.soldalio.greenempire.R

suspend fun pull(vm: CloudBackupViewModel, account: GoogleSignInAccount) {
    try {
        vm.mutableMessage.value = vm.values.getString(R.string.pulling)

        val saveResult: SavedGames.Result? = vm.savedGames.readSave(account)

        // With no save or unreadable data, local state stays untouched and only the message is
        // cleared.
        if (saveResult == null) {
            vm.mutableMessage.value = null
            return
        }

        val state = vm.serializer.deserialize(saveResult.data)
        if (state == null) {
            vm.mutableMessage.value = null
            return
        }

        vm.mutableMessage.value = vm.values.getString(R.string.applying)
        // Persisted before applying; the level text is then read back from the repository, not
        // from the pulled copy.
        vm.gameStateRepository.setGameState(state)
        // Applied after the store, so a throw here leaves the repository already holding the
        // pulled state.
        vm.applyGameState.execute(ApplyGameStateUseCase.Parameter(state = state))

        vm.mutableMessage.value = null
        val restored = vm.gameStateRepository.get() ?: return
        vm.mutableLocalSummary.value = formatGameState(vm, restored)
    } catch (e: Exception) {
        Log.e("CloudVM", e.stackTraceToString())
        handleError(vm,e)
        vm.mutableMessage.value = null
    }
}
