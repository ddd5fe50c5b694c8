/*
 * Adapts a list of BonusItem into BonusViewHolder rows that all use one layout, and turns a
 * clicked position back into its item for onItemClick.
 */
package app.ui.bonuses

import app.clicks.ClickGate
import app.ui.adapter.BindingListAdapter
import app.ui.adapter.BindingViewHolder
import android.view.ViewGroup
import com.soldalio.greenempire.R

class DailyBonusAdapter(
    val clickOperator: ClickGate,
    val onItemClick: (BonusItem) -> Unit,
) : BindingListAdapter<BonusItem>() {
    /**
     * Content always counts as equal, because isSameItem already compares every field that can
     * differ.
     */
    override fun isSameContent(oldItem: BonusItem, newItem: BonusItem): Boolean {
        return true
    }

    override fun isSameItem(oldItem: BonusItem, newItem: BonusItem): Boolean {
        // hasContent is compared separately, so a change in it alone makes the rows different
        // items even when the bonuses are equal.
        return oldItem.bonus == newItem.bonus && oldItem.collected == newItem.collected
                && oldItem.bonus.hasContent() == newItem.bonus.hasContent()
    }

    override fun createBindingHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<BonusItem, *> {
        return BonusViewHolder(
            viewType, parent,
            clickOperator
        ) { position: Int -> this.onItemClick(currentList[position]) }
    }

    override fun getLayoutId(item: BonusItem): Int {
        return R.layout.layout_daily_bonuses_list_item
    }
}
