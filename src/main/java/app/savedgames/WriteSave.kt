/*
 * Writes bytes and a description into a named snapshot on the IO dispatcher. Conflicts are
 * resolved through openSnapshot first. If no snapshot comes back, the function returns without
 * writing anything.
 */
package app.savedgames

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.games.Games
import com.google.android.gms.games.snapshot.SnapshotMetadataChange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

suspend fun SavedGames.writeSave(
    account: GoogleSignInAccount,
    name: String,
    data: ByteArray,
    description: String
) {
    withContext(Dispatchers.IO) {
        val snapshot = openSnapshot(activity, account, name)
        if (snapshot != null) {
            snapshot.snapshotContents.writeBytes(data)
            val metadataChange = SnapshotMetadataChange.Builder().setDescription(description).build()
            val appContext = activity as Context
            val snapshotsClient = Games.getSnapshotsClient(appContext, account)
            // Awaiting the commit means writeSave returns only once the snapshot is committed and
            // closed, and the snapshot must not be used afterwards.
            snapshotsClient.commitAndClose(snapshot, metadataChange).await()
        }
    }
}
