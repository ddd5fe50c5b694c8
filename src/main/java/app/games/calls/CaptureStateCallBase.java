/*
 * Base for capture-state operations whose failure path wraps the Status in a
 * CaptureStateResultImpl; the second constructor argument is ignored.
 */
package app.games.calls;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

public abstract class CaptureStateCallBase extends Games.zzb {
  public CaptureStateCallBase(GoogleApiClient gc, z2_2 unused) {
    super(gc);
  }

  @Override
  public final r8.e_2 createFailedResult(Status status) {
    return new CaptureStateResultImpl(status);
  }
}
