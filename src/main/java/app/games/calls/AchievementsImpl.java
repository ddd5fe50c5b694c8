/*
 * Implements the GoogleApiClient-based Achievements API by building one operation object per
 * method and submitting it to the client. load goes through gc.a and every write goes through
 * gc.b. The immediate variants return the pending result, while the plain variants discard it.
 * getAchievementsIntent builds no operation and takes the intent from Games.zza(gc) directly.
 */
package app.games.calls;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.achievement.Achievements;

public final class AchievementsImpl implements Achievements {
  @Override
  public final Intent getAchievementsIntent(GoogleApiClient gc) {
    return Games.zza(gc).zzaq();
  }

  @Override
  public final r8.c_2<LoadAchievementsResult> load(GoogleApiClient gc, boolean forceReload) {
    return gc.a(new k4_2(gc, forceReload));
  }

  @Override
  public final void unlock(GoogleApiClient gc, String achievementId) {
    // The achievement id is passed twice, once ahead of the client and once with the call
    // arguments, and every write operation below repeats this shape.
    gc.b(new o4_2(achievementId, gc, achievementId));
  }

  @Override
  public final r8.c_2<UpdateAchievementResult> unlockImmediate(GoogleApiClient gc, String achievementId) {
    return gc.b(new n4_2(achievementId, gc, achievementId));
  }

  @Override
  public final void increment(GoogleApiClient gc, String achievementId, int numSteps) {
    gc.b(new q4_2(achievementId, gc, achievementId, numSteps));
  }

  @Override
  public final r8.c_2<UpdateAchievementResult> incrementImmediate(GoogleApiClient gc, String achievementId, int numSteps) {
    // Each immediate variant uses an operation class distinct from its plain counterpart even with
    // identical arguments, for example p4 here versus q4_2 for increment.
    return gc.b(new p4(achievementId, gc, achievementId, numSteps));
  }

  @Override
  public final void setSteps(GoogleApiClient gc, String achievementId, int numSteps) {
    gc.b(new s4_2(achievementId, gc, achievementId, numSteps));
  }

  @Override
  public final r8.c_2<UpdateAchievementResult> setStepsImmediate(GoogleApiClient gc, String achievementId, int numSteps) {
    return gc.b(new j4_2(achievementId, gc, achievementId, numSteps));
  }

  @Override
  public final void reveal(GoogleApiClient gc, String achievementId) {
    gc.b(new m4_2(achievementId, gc, achievementId));
  }

  @Override
  public final r8.c_2<UpdateAchievementResult> revealImmediate(GoogleApiClient gc, String achievementId) {
    return gc.b(new l4_2(achievementId, gc, achievementId));
  }
}
