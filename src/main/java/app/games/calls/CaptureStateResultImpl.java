/*
 * Capture-state result holding only a Status, with getCaptureState returning null, so the status
 * is the only outcome a caller can read.
 */
package app.games.calls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.CaptureState;
import com.google.android.gms.games.video.Videos;

public final class CaptureStateResultImpl implements Videos.CaptureStateResult {
  public final Status status;

  public CaptureStateResultImpl(Status status) {
    this.status = status;
  }

  @Override
  public final CaptureState getCaptureState() {
    return null;
  }

  @Override
  public final Status getStatus() {
    return status;
  }
}
