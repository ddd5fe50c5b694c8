/*
 * Adapts topic items to rows of a single layout and turns a clicked row's position back into its
 * item.
 */
package app.ui.wiki

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.clicks.ClickGate
import app.ui.adapter.BindingListAdapter
import app.ui.adapter.BindingViewHolder
import com.soldalio.greenempire.R

class WikiTopicAdapter(
    private val clickOperator: ClickGate,
    private val onTopicClick: (TopicItem) -> Unit,
) : BindingListAdapter<TopicItem>() {
    /**
     * Items with equal topics count as the same content even when their display names differ.
     */
    override fun isSameContent(oldItem: TopicItem, newItem: TopicItem) =
        oldItem.topic == newItem.topic

    override fun getLayoutId(item: TopicItem) = R.layout.layout_wiki_topic_list_item

    override fun createBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*, ViewDataBinding> = TopicViewHolder(
        viewType,
        parent,
        clickOperator,
        onItemClick = { position ->
            onTopicClick(currentList[position])
        }
    )
}
