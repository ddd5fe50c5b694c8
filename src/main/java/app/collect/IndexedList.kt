/*
 * Bridges subclasses to java.util.AbstractList, with size delegated to computeSize and recomputed
 * on every read.
 */
package app.collect

import dd.b_2

internal abstract class IndexedList<E> : java.util.AbstractList<E>(), b_2 {
    abstract fun getItem(index: Int): E
    abstract fun computeSize(): Int
    final override val size: Int get() = computeSize()

    final override fun removeAt(index: Int): E = getItem(index)
}
