/*
 * Weak reference to a Throwable that records the referent's identity hash at construction, so its
 * map hash stays stable after the referent is collected. Equality ignores the reference queue,
 * which lets a lookup key without a queue match a stored key registered with one.
 */
package app.games.calls;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableRef extends WeakReference<Throwable> {
  public final int identityHash;

  public ThrowableRef(Throwable referent, ReferenceQueue<Throwable> queue) {
    super(referent, queue);
    identityHash = System.identityHashCode(referent);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj != null && obj.getClass() == ThrowableRef.class) {
      if (this == obj) {
        return true;
      }
      ThrowableRef other = (ThrowableRef) obj;
      // Both checks are needed: equal identity hashes can come from different objects. Once both
      // referents are cleared, get() returns null on each, so only the stored hashes tell them
      // apart.
      return identityHash == other.identityHash && get() == other.get();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return identityHash;
  }
}
