/*
 * Snapshot-commit result carrying only a Status. getSnapshotMetadata returns null, so success or
 * failure must be read from getStatus.
 */
package app.games.calls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.Snapshots;

public final class CommitSnapshotResultImpl implements Snapshots.CommitSnapshotResult {
  public final Status status;

  public CommitSnapshotResultImpl(Status status) {
    this.status = status;
  }

  @Override
  public final SnapshotMetadata getSnapshotMetadata() {
    return null;
  }

  @Override
  public final Status getStatus() {
    return status;
  }
}
