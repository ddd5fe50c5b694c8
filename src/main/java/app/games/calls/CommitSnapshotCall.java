/*
 * Commits a snapshot together with a metadata change through the games client. As a
 * SnapshotCallBase, a failed run yields a CommitSnapshotResultImpl carrying the failing Status.
 */
package app.games.calls;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

public final class CommitSnapshotCall extends SnapshotCallBase {
  public final Snapshot snapshot;
  public final SnapshotMetadataChange metadataChange;

  /**
   * Casts the client to zzf and passes this operation itself as the first argument, followed by
   * the stored snapshot and change.
   */
  @Override
  public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
    ((zzf) client).zza(this, snapshot, metadataChange);
  }

  public CommitSnapshotCall(GoogleApiClient gc, Snapshot snapshot, SnapshotMetadataChange metadataChange) {
    super(gc, null);
    this.snapshot = snapshot;
    this.metadataChange = metadataChange;
  }
}
