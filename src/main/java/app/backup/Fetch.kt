/*
 * Reads the cloud save for an account and fills the view model's sync date and cloud summary. The
 * readiness collector in CloudBackupViewModel's init starts it. It shows the fetching text on
 * entry and clears it on every path out.
 */
package app.backup

import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.soldalio.greenempire.R

suspend fun fetch(vm: CloudBackupViewModel, account: GoogleSignInAccount) {
    try {
        // Set while the fetch runs; cleared again after success or an exception.
        vm.initialSyncDone = true
        vm.mutableMessage.value = vm.values.getString(R.string.fetching)

        // A null result ends the fetch with the sync date and cloud summary unchanged.
        val result = vm.savedGames.readSave(account)

        if (result == null) {
            vm.mutableMessage.value = null
            return
        }

        // A timestamp of -1 means nothing was synced yet, so no payload is deserialized.
        if (result.lastModifiedTimestamp == -1L) {
            // postValue delivers later on the main thread, unlike the direct value writes for the
            // message.
            vm.mutableSyncDate.postValue(vm.values.getString(R.string.not_synces))
        } else {
            vm.mutableSyncDate.postValue(formatTimestamp(vm, result.lastModifiedTimestamp))

            val state = vm.serializer.deserialize(result.data)
            // An unreadable payload ends the fetch, keeping the timestamp already posted.
            if (state == null) {
                vm.mutableMessage.value = null
                return
            }

            vm.mutableCloudSummary.postValue(formatGameState(vm, state))
        }

        vm.mutableMessage.value = null
        vm.initialSyncDone = false
    } catch (e: Exception) {
        Log.e("CloudVM", e.stackTraceToString())
        handleError(vm,e)
        vm.mutableMessage.value = null
        vm.initialSyncDone = false
    }
}
