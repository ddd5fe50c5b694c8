/*
 * Holds insertion-ordered, duplicate-free items on top of a root view holder.
 */
package ui.base

abstract class ItemRegistry<T> : RootViewHolder() {
    val items = LinkedHashSet<T>()
    fun addItem(item: T) {
        items.add(item)
    }

    fun removeItem(item: T) {
        items.remove(item)
    }
}
