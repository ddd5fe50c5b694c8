/*
 * Adapts the task-based AchievementsClient interface onto the d_2 base by wrapping each operation
 * object in d0_2.a and passing it to an inherited dispatch method. Methods that return a task use
 * d, with a leading 0 for the two reads and 1 for the immediate writes. The plain write variants
 * go through b and return nothing to the caller. Both constructors only forward to the base, one
 * for a Context and one for an Activity.
 */
package app.games.calls;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.achievement.AchievementBuffer;

public final class AchievementsClientImpl extends d_2 implements AchievementsClient {
  public AchievementsClientImpl(Context context, Games.GamesOptions gamesOptions) {
    super(context, gamesOptions);
  }

  public AchievementsClientImpl(Activity activity, Games.GamesOptions gamesOptions) {
    super(activity, gamesOptions);
  }

  @Override
  public final u9.g_2<Intent> getAchievementsIntent() {
    return d(0, d0_2.a(com.google.gson.internal.o_2.n));
  }

  @Override
  public final u9.g_2<AnnotatedData<AchievementBuffer>> load(boolean forceReload) {
    // Mode 3 is not one of BooleanCall's numbered cases, so the call falls to its default branch
    // and runs zzc with the reload flag.
    return d(0, d0_2.a(new BooleanCall(forceReload, 3)));
  }

  @Override
  public final void unlock(String s) {
    b(d0_2.a(new j3.s_2(s)));
  }

  @Override
  public final u9.g_2<Void> unlockImmediate(String s) {
    return d(1, d0_2.a(new e2.t_2(s)));
  }

  @Override
  public final void increment(String s, int i) {
    b(d0_2.a(new j2.a_2(s, i)));
  }

  @Override
  public final u9.g_2<Boolean> incrementImmediate(String s, int i) {
    // The trailing 1 selects a variant of j_2; EventsClientImpl builds the same type with 0 for
    // event increments.
    return d(1, d0_2.a(new j_2(s, i, 1)));
  }

  @Override
  public final void setSteps(String s, int i) {
    b(d0_2.a(new l3.q_2(s, i)));
  }

  @Override
  public final u9.g_2<Boolean> setStepsImmediate(String s, int i) {
    return d(1, d0_2.a(new i0.d_2(s, i)));
  }

  @Override
  public final void reveal(String s) {
    b(d0_2.a(new x3_2(s)));
  }

  @Override
  public final u9.g_2<Void> revealImmediate(String s) {
    return d(1, d0_2.a(new b5.a_2(s)));
  }
}
