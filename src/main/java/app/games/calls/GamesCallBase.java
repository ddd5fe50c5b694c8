/*
 * Base for games operations whose failure path wraps the Status in a k2_2; the second constructor
 * argument is ignored.
 */
package app.games.calls;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

public abstract class GamesCallBase extends Games.zzb {
  public GamesCallBase(GoogleApiClient gc, c2_2 unused) {
    super(gc);
  }

  @Override
  public final r8.e_2 createFailedResult(Status status) {
    return new k2_2(status);
  }
}
