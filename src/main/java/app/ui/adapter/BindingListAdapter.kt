/*
 * Base ListAdapter that uses each item's layout id as its view type, lets subclasses create the
 * holder for that id, and binds by casting the holder to BindingViewHolder and passing the current
 * item. Item diffing goes back to the adapter through a DiffCallback that holds it only between
 * attach and detach.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BindingListAdapter<T> private constructor(
    val diffCallback: DiffCallback<T>,
) : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    constructor() : this(DiffCallback())

    abstract fun isSameContent(oldItem: T, newItem: T): Boolean

    /**
     * Returning false by default makes the diff treat every item as new, so rows are removed and
     * reinserted rather than updated in place.
     */
    open fun isSameItem(oldItem: T, newItem: T): Boolean {
        return false
    }

    abstract fun getLayoutId(item: T): Int

    abstract fun createBindingHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *>

    final override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return getLayoutId(item)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createBindingHolder(parent, viewType)

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder as BindingViewHolder<T, *>).bind(currentList[position])
    }

    // The diff callback only asks the adapter while it is attached
    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        diffCallback.adapter = this
    }

    final override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        diffCallback.adapter = null
    }

    class DiffCallback<T> : DiffUtil.ItemCallback<T>() {
        var adapter: BindingListAdapter<T>? = null

        /**
         * With no adapter attached both checks answer false, so every item counts as changed.
         */
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = adapter?.isSameItem(oldItem, newItem) ?: false

        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = adapter?.isSameContent(oldItem, newItem) ?: false
    }
}
