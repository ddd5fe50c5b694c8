/*
 * Feeds statistics rows to a RecyclerView through BindingListAdapter, with one view type per row
 * kind. getLayoutId returns the layout id used as the view type, and createBindingHolder maps that
 * id back to the matching holder. isSameItem and isSameContent drive list diffing: items are
 * matched by name and compared by value, while headers all match each other and are compared by
 * text.
 */
package app.statistics

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.adapter.BindingListAdapter
import app.ui.adapter.BindingViewHolder
import com.soldalio.greenempire.R

class StatisticsListAdapter : BindingListAdapter<StatisticRow>() {

    /**
     * Rows of different kinds never have the same content.
     */
    override fun isSameContent(oldItem: StatisticRow, newItem: StatisticRow): Boolean {
        return when {

            oldItem is StatisticRow.StatisticItem
                     && newItem is StatisticRow.StatisticItem -> {
                // Names were already matched in isSameItem, so only the value needs checking.
                oldItem.value == newItem.value

            }
            oldItem is StatisticRow.StatisticHeader
                     && newItem is StatisticRow.StatisticHeader -> {
                oldItem.text == newItem.text

            }
            else -> false

        }
    }

    override fun isSameItem(oldItem: StatisticRow, newItem: StatisticRow): Boolean {
        return when {
            oldItem is StatisticRow.StatisticItem && newItem is StatisticRow.StatisticItem -> {

                oldItem.name == newItem.name

            }
            // Headers count as the same item; their text is compared as content.
            oldItem is StatisticRow.StatisticHeader
                     && newItem is StatisticRow.StatisticHeader -> {
                // As a result, a header whose text changes is rebound in place instead of being
                // removed and re-added.
                true
            }
            else -> false
        }
    }

    override fun createBindingHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<*, *,
              > {
        // Any view type that getLayoutId does not produce throws NoWhenBranchMatchedException.
        return when (viewType) {
            R.layout.layout_statistics_list_header -> {
                StatisticHeaderViewHolder(viewType, parent)
            }

            R.layout.layout_statistics_list_item -> {
                StatisticItemViewHolder(viewType, parent)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun getLayoutId(item: StatisticRow): Int {
        return when (item) {
            is StatisticRow.StatisticHeader -> R.layout.layout_statistics_list_header
            is StatisticRow.StatisticItem -> R.layout.layout_statistics_list_item
        }
    }

}
