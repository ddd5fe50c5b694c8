/*
 * Base for snapshot operations whose failure path wraps the Status in a CommitSnapshotResultImpl;
 * the second constructor argument is ignored.
 */
package app.games.calls;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

public abstract class SnapshotCallBase extends Games.zzb {
  public SnapshotCallBase(GoogleApiClient gc, c2_2 unused) {
    super(gc);
  }

  @Override
  public final r8.e_2 createFailedResult(Status status) {
    return new CommitSnapshotResultImpl(status);
  }
}
