/*
 * Capture-capabilities result that carries only a Status. getCapabilities yields null, so callers
 * must read the outcome from getStatus.
 */
package app.games.calls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.VideoCapabilities;
import com.google.android.gms.games.video.Videos;

public final class CaptureCapabilitiesResultImpl implements Videos.CaptureCapabilitiesResult {
  public final Status status;

  public CaptureCapabilitiesResultImpl(Status status) {
    this.status = status;
  }

  @Override
  public final VideoCapabilities getCapabilities() {
    return null;
  }

  @Override
  public final Status getStatus() {
    return status;
  }
}
