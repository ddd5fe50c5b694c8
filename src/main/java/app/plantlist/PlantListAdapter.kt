/*
 * Adapts a list of inventory entries to PlantItemViewHolder rows that all share one layout. In
 * diffing, entries with the same plant are the same row, and that row is redrawn only when its
 * quantity, isDown or change differs. Holders report adapter positions, and the adapter maps each
 * position back to an entry in currentList before calling the supplied callbacks.
 */
package app.plantlist

import android.view.ViewGroup

import app.clicks.ClickGate
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.domain.inventory.InventoryEntry
import app.ui.adapter.BindingListAdapter
import app.ui.adapter.BindingViewHolder

import androidx.databinding.ViewDataBinding

import com.soldalio.greenempire.R

class PlantListAdapter(
    private val values: ResourceProvider,
    private val valueFormatter: ValueFormatter,
    private val clickOperator: ClickGate,
    private val onItemClick: (InventoryEntry) -> Unit,
    private val onItemLongClick: (InventoryEntry) -> Unit
) : BindingListAdapter<InventoryEntry>() {

    override fun isSameItem(
        oldItem: InventoryEntry,
        newItem: InventoryEntry
    ): Boolean {
        return oldItem.plant == newItem.plant
    }

    override fun isSameContent(
        oldItem: InventoryEntry,
        newItem: InventoryEntry
    ): Boolean {
        return oldItem.quantity == newItem.quantity && oldItem.isDown == newItem.isDown && oldItem.change == newItem.change
    }

    /**
     * Every entry returns the same id, and createBindingHolder passes its viewType to the holder
     * as the layout resource.
     */
    override fun getLayoutId(item: InventoryEntry): Int {
        return R.layout.layout_plant_list_item
    }

    override fun createBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*, *> {
        // currentList is read when the click fires, so the index resolves against the list shown
        // at that moment.
        val itemClick = { index: Int ->
            onItemClick(currentList[index])
        }
        val itemLongClick = { index: Int ->
            onItemLongClick(currentList[index])
        }
        return PlantItemViewHolder(
            viewType,
            parent,
            values,
            valueFormatter,
            clickOperator,
            itemClick,
            itemLongClick
        )
    }
}
