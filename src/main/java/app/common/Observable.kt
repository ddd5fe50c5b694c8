/*
 * Contract for adding and removing listeners, implemented by BaseListenerSource.
 */
package app.common

/**
 * A source that listeners of type [T] register with.
 */
interface Observable<T> {
    fun addListener(listener: T)

    fun removeListener(listener: T)
}
