/*
 * Score-submission result that carries only a Status. getScoreData builds a new
 * ScoreSubmissionData from DataHolder.T() on every call instead of returning stored data, and
 * release does nothing.
 */
package app.games.calls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;

public final class SubmitScoreResultImpl implements Leaderboards.SubmitScoreResult {
  public final Status status;

  public SubmitScoreResultImpl(Status status) {
    this.status = status;
  }

  @Override
  public final ScoreSubmissionData getScoreData() {
    return new ScoreSubmissionData(DataHolder.T());
  }

  @Override
  public final Status getStatus() {
    return status;
  }

  @Override
  public final void release() {}
}
