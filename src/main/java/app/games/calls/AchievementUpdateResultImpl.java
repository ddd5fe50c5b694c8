/*
 * Reports the outcome of an achievement update by pairing the request object with a Status.
 * getAchievementId reads field q of that request on each call instead of keeping its own copy.
 */
package app.games.calls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.achievement.Achievements;

public final class AchievementUpdateResultImpl implements Achievements.UpdateAchievementResult {
  public final b_2 request;
  public final Status status;

  public AchievementUpdateResultImpl(b_2 request, Status status) {
    this.request = request;
    this.status = status;
  }

  @Override
  public final String getAchievementId() {
    return request.q;
  }

  @Override
  public final Status getStatus() {
    return status;
  }
}
