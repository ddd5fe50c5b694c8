/*
 * Commits a snapshot given as title, description, metadata change and contents. All four are
 * captured at construction and forwarded unchanged when the operation executes on the client. It
 * extends l2_2 and passes null as that base's second argument.
 */
package app.games.calls;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.zzf;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

public final class CommitSnapshotWithContentsCall extends l2_2 {
  public final String title;
  public final String description;
  public final SnapshotMetadataChange metadataChange;
  public final SnapshotContents contents;

  @Override
  public final void doExecute(com.google.android.gms.common.api.a_2.b_2 client) {
    ((zzf) client).zza(this, title, description, metadataChange, contents);
  }

  public CommitSnapshotWithContentsCall(GoogleApiClient gc, String title, String description, SnapshotMetadataChange metadataChange, SnapshotContents contents) {
    super(gc, null);
    this.title = title;
    this.description = description;
    this.metadataChange = metadataChange;
    this.contents = contents;
  }
}
