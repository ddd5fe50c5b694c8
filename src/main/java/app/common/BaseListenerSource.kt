/*
 * Every read and write locks the same set, so adds, removes and snapshots from different threads
 * happen one at a time.
 */
package app.common

/**
 * Keeps the registered listeners in registration order; [listeners] is a copy, so a listener may
 * register or unregister while being called.
 */
open class BaseListenerSource<T>(initialCapacity: Int) : Observable<T> {
    /**
     * A set, so adding a listener twice keeps one entry in its first position.
     */
    private val registered = LinkedHashSet<T>(initialCapacity)

    val listeners: Iterable<T>
        get() = synchronized(registered) { registered.toList() }

    override fun addListener(listener: T) {
        synchronized(registered) { registered.add(listener) }
    }

    override fun removeListener(listener: T) {
        synchronized(registered) { registered.remove(listener) }
    }
}
