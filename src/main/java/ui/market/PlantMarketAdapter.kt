/*
 * Lists inventory entries using one market-item layout for every row. Each row gets a
 * PlantMarketViewHolder whose click reports its position, and the adapter maps that position back
 * to the entry in currentList.
 */
package ui.market

import android.view.ViewGroup
import app.clicks.ClickGate
import app.format.ValueFormatter
import app.domain.inventory.InventoryEntry
import app.ui.adapter.BindingListAdapter
import app.ui.adapter.BindingViewHolder
import com.soldalio.greenempire.R

class PlantMarketAdapter(
    val valueFormatter: ValueFormatter,
    val clickOperator: ClickGate,
    val onItemClick: (InventoryEntry) -> Unit
) : BindingListAdapter<InventoryEntry>() {
    override fun getLayoutId(item: InventoryEntry): Int {
        return R.layout.layout_plant_list_market_item
    }
    /**
     * Entries with equal quantity count as unchanged and are not rebound, even if other fields
     * differ.
     */
    override fun isSameContent(oldItem: InventoryEntry, newItem: InventoryEntry): Boolean {
        return oldItem.quantity == newItem.quantity
    }

    /**
     * Rows are matched by plant equality, so entries with the same plant are treated as one row.
     */
    override fun isSameItem(oldItem: InventoryEntry, newItem: InventoryEntry): Boolean {
        return oldItem.plant == newItem.plant
    }

    /**
     * The click callback reads the entry at the clicked position, so that position must index
     * currentList.
     */
    override fun createBindingHolder(parent: ViewGroup, layoutId: Int): BindingViewHolder<*, *> = PlantMarketViewHolder(
        layoutId, parent, valueFormatter,
        clickOperator
    ) { position: Int -> onItemClick(currentList[position]) }
}
