/*
 * Batches integer deltas per counter id and hands the accumulated totals to a subclass through
 * commitCount. increment adds into a map guarded by lock, and on the first call of a batch it
 * posts a runnable to a handler on the given looper after delayMillis. flush drains the same map
 * under the same lock.
 */
package app.games.calls;

import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class DelayedCounterBatch {
	public boolean flushScheduled;

	public final Object lock = new Object();

	/**
	 * Guarded by lock; repeated ids share one AtomicInteger, so increment("a", 2) then
	 * increment("a", 3) leaves 5 for "a".
	 */
	public HashMap<String, AtomicInteger> counts;

	/**
	 * Starts at 1000, so the posted runnable is due about one second after the first increment of
	 * a batch.
	 */
	public int delayMillis;

	public n3_2 handler;

	public DelayedCounterBatch(Looper looper, int maxCounters) {
		handler = new n3_2(looper);
		counts = new HashMap();
		delayMillis = 1000;
	}

	public abstract void commitCount(String counterID, int delta);

	public final void flush() {
		// commitCount runs while lock is held, so increments from other threads wait until every
		// total is committed and the map is cleared, and none can land between the two steps.
		synchronized (lock) {
			for (Map.Entry<String, AtomicInteger> entry : counts.entrySet())
				commitCount(entry.getKey(), entry.getValue().get());
			counts.clear();
			return;
		}
	}

	public final void increment(String counterID, int delta) {
		synchronized (lock) {
			// The first increment of a batch schedules a delayed flush.
			if (!flushScheduled) {
				flushScheduled = true;
				handler.postDelayed(new e2.w(this, 3), delayMillis);
			}
			AtomicInteger atomicInteger = counts.get(counterID);
			if (atomicInteger == null) {
				atomicInteger = new AtomicInteger();
				counts.put(counterID, atomicInteger);
			}
			// addAndGet wraps on int overflow, and negative deltas are not rejected, so a total
			// can fall below zero.
			atomicInteger.addAndGet(delta);
			return;
		}
	}
}
