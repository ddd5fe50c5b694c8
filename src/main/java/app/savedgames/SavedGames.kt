/*
 * Wraps the Play Games snapshot client for one activity. openSnapshot opens or creates a named
 * snapshot, and on a conflict it keeps whichever side was modified later. readSave uses it to
 * return the default save's timestamp and bytes. Two rendezvous channels are fed by the sendName
 * and sendOpenSignal extensions, so each send suspends until a receiver takes the value. Because
 * init registers an activity-result callback, an instance must be built before the activity
 * reaches STARTED.
 */
package app.savedgames

import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.callbacks.SavedGamesResultCallback
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.games.Games
import com.google.android.gms.games.SnapshotsClient
import com.google.android.gms.games.snapshot.Snapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class SavedGames(internal val activity: FragmentActivity) {

    /**
     * Created with no capacity, so sendOpenSignal suspends until something receives from
     * snapshotChannel.
     */
    internal val _snapshotChannel = Channel<Unit>()

    val snapshotChannel: ReceiveChannel<Unit> = _snapshotChannel

    internal val _saveChannel = Channel<String?>()

    val saveChannel: ReceiveChannel<String?> = _saveChannel

    /**
     * equals and hashCode are overridden because ByteArray's default equality compares references,
     * not contents.
     */
    data class Result(val lastModifiedTimestamp: Long, val data: ByteArray){

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Result) return false

            if (lastModifiedTimestamp != other.lastModifiedTimestamp) return false
            if (!data.contentEquals(other.data)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = lastModifiedTimestamp.hashCode()
            // Combines both fields with the usual 31 multiplier, so equal timestamps and equal
            // byte contents give equal hashes.
            result = 31 * result + data.contentHashCode()
            return result
        }
    }

    private val resultCallback = SavedGamesResultCallback(this)

    init {
        // androidx throws if this registration happens after the activity has started.
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(),resultCallback)
    }

    internal suspend fun openSnapshot(context: Context, account: GoogleSignInAccount, snapshotName: String): Snapshot? {
        val snapshotsClient = Games.getSnapshotsClient(context, account)
        // The true flag creates the snapshot when none exists under this name.
        val snapshotsTask = snapshotsClient.open(snapshotName, true, CONFLICT_POLICY)
        val result = snapshotsTask.await()

        if(!result.isConflict)
            return result.data
        else {
            // Catch conflict
            val conflict = result.conflict!!
            val snapshot = conflict.snapshot
            val conflictSnapshot = conflict.conflictingSnapshot

            // Resolve regarding newer snapshot
            val resolvedSnapshot = if (
                snapshot.metadata.lastModifiedTimestamp < conflictSnapshot.metadata.lastModifiedTimestamp
            ) conflictSnapshot else snapshot

            // Conflict Resolution
            return snapshotsClient.resolveConflict(conflict.conflictId, resolvedSnapshot).await().data
        }
    }

    /**
     * Snapshot I/O runs on the IO dispatcher. Null when openSnapshot returns no snapshot. The
     * opened snapshot is discarded and closed once read.
     */
    suspend fun readSave(account: GoogleSignInAccount): Result? = withContext(Dispatchers.IO){
        val snapshot = openSnapshot(activity, account, DEFAULT_SAVE_NAME)
        if (snapshot != null)
            // The contents are read fully before discardAndClose, because the snapshot cannot be
            // read once closed.
            Result(snapshot.metadata.lastModifiedTimestamp, snapshot.snapshotContents.readFully())
                .also { Games.getSnapshotsClient(activity, account).discardAndClose(snapshot).await() }
        else null
    }

    companion object {
        private const val DEFAULT_SAVE_NAME = "default"

        private const val CONFLICT_POLICY = SnapshotsClient.RESOLUTION_POLICY_MOST_RECENTLY_MODIFIED
    }
}
