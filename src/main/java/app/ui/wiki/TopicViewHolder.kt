/*
 * Holds one wiki topic row, shows its display name underlined and reports clicks by adapter
 * position.
 */
package app.ui.wiki

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.databinding.LayoutWikiTopicListItemBinding
import app.ui.adapter.BindingViewHolder
import app.ui2.underline

class TopicViewHolder(
    layoutId: Int,
    parent: ViewGroup,
    override val clickOperator: ClickGate,
    onItemClick: (Int) -> Unit
) : BindingViewHolder<TopicItem, ViewDataBinding>(layoutId, parent),
    ClickOperatorOwner {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * The click handler is bound once per holder and reads bindingAdapterPosition when the click
     * happens, so a recycled holder reports the row it currently shows, not the first one it
     * showed.
     */
    init {
        (binding as LayoutWikiTopicListItemBinding).root.bindClick {
            onItemClick(bindingAdapterPosition)
        }
    }


    /**
     * The layout must inflate a LayoutWikiTopicListItemBinding, or this cast throws.
     */
    override fun bind(item: TopicItem) {
        (binding as LayoutWikiTopicListItemBinding).textView.text = item.displayName.underline()
    }


}
