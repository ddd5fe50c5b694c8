/*
 * Submits a score for a leaderboard id by calling the client's four-argument zza with null in the
 * last slot, which NamedLongStringCall fills with its label.
 */
package app.games.calls;

import com.google.android.gms.games.internal.zzf;

public final class SubmitScoreCall implements s8.o_2 {
  public final String leaderboardId;
  public final long score;

  public SubmitScoreCall(String leaderboardId, long score) {
    this.leaderboardId = leaderboardId;
    this.score = score;
  }

  @Override
  public final void e(Object client, Object resultHolder) {
    String leaderboardId = this.leaderboardId;
    long score = this.score;
    ((zzf) client).zza((u9.h_2) resultHolder, leaderboardId, score, null);
  }
}
