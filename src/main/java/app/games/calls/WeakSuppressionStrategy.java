/*
 * Records suppressed throwables in a side map keyed weakly by the primary throwable instead of
 * calling Throwable.addSuppressed. Each call first purges entries whose keys the collector
 * cleared, then finds or creates the list for the exception and appends the suppressed one.
 */
package app.games.calls;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;

public final class WeakSuppressionStrategy extends be.c_2 {
  /**
   * Field n is used as the ConcurrentHashMap from ThrowableRef to suppressed lists, and field o as
   * the ReferenceQueue the stored keys register with.
   */
  public final i4.c_2 referenceCache = new i4.c_2(2);

  @Override
  public final void Q(Throwable exception, Throwable suppressed) {
    if (suppressed == exception) {
      throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
    }
    i4.c_2 cache = referenceCache;
    // Drop entries whose throwables have already been collected.
    for (Reference reference = ((ReferenceQueue) cache.o).poll(); reference != null; reference = ((ReferenceQueue) cache.o).poll()) {
      ((ConcurrentHashMap) cache.n).remove(reference);
    }
    // The lookup key has no queue, so it is never enqueued and leaves nothing behind to purge.
    ThrowableRef lookupKey = new ThrowableRef(exception, (ReferenceQueue) null);
    List list = (List<Throwable>) ((ConcurrentHashMap) cache.n).get(lookupKey);
    if (list == null) {
      Vector<Throwable> newList = new Vector<>(2);
      // putIfAbsent settles a race: if another thread stored a list first, that list is returned
      // and used, and newList is dropped.
      list = (List<Throwable>)
          ((ConcurrentHashMap) cache.n).putIfAbsent(
              new ThrowableRef(exception, (ReferenceQueue) cache.o), newList);
      if (list == null) {
        list = newList;
      }
    }
    // Vector synchronizes add, so concurrent suppressions on the same exception can append to a
    // shared list.
    list.add(suppressed);
  }
}
