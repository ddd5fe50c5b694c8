/*
 * Nullable mutable slot for a T value, read by get and written by set.
 */
package app.util2

interface ValueHolder<T> {
    fun get(): T?
    fun set(value: T?)
}
