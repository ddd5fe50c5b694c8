/*
 * The constructor decides the role. Built from three strings, it is an operation whose e sends
 * them to the client's service and stores the reply in the result holder. Built with no arguments,
 * it holds three AtomicInteger counters read by getProgress and isComplete. Each method casts the
 * fields to its own expected type, so it needs the matching constructor.
 */
package app.games.calls;

import com.google.android.gms.games.internal.zzac;
import com.google.android.gms.games.internal.zzf;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProgressCall implements s8.o_2 {
  public final Serializable total;
  public final Serializable completed;
  public final Serializable pending;

  public ProgressCall(String leaderboardId, String score, String metadataKey) {
    total = leaderboardId;
    completed = score;
    pending = metadataKey;
  }

  public ProgressCall() {
    total = new AtomicInteger();
    completed = new AtomicInteger();
    pending = new AtomicInteger();
  }

  public final float getProgress() {
    // Negative totals count as zero and completed is clamped to 0..total: total 4 with completed 6
    // gives 1.0, with completed 1 gives 0.25, and total 0 gives 0.0.
    int totalCount = Math.max(((AtomicInteger) total).get(), 0);
    int max = Math.max(Math.min(((AtomicInteger) completed).get(), totalCount), 0);
    return (totalCount == 0 || max == 0) ? 0.0f : totalCount == max ? 1.0f : (float) max / totalCount;
  }

  public final boolean isComplete() {
    // Uses raw counts without clamping: total 5 with completed 3 and pending 2 is complete, while
    // total 0 never is.
    return ((AtomicInteger) total).get() > 0
        && ((AtomicInteger) completed).get() + ((AtomicInteger) pending).get() == ((AtomicInteger) total).get();
  }

  @Override
  public final void e(Object client, Object resultHolder) {
    String total = (String) this.total;
    String completed = (String) this.completed;
    String pending = (String) this.pending;
    zzf gamesClient = (zzf) client;
    ((u9.h_2) resultHolder).b(((zzac) gamesClient.getService()).zza(total, completed, pending));
  }
}
