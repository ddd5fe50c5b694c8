/*
 * Wraps a data binding as a RecyclerView holder; the public constructor inflates the layout with
 * the parent's context without attaching it, and subclasses fill the views in bind.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<T, VB : ViewDataBinding> private constructor(val binding: VB) :
    RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: T)

    constructor(layoutId: Int, parent: ViewGroup) :
            this(DataBindingUtil.inflate<VB>(LayoutInflater.from(parent.context), layoutId, parent, false, null))
}
