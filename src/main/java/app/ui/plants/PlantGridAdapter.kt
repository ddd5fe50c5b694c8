/*
 * Shows each inventory entry with one grid-item layout and maps holder position callbacks to the
 * entries at those positions. Entries are the same row when their plant ids match and unchanged
 * only when they are equal.
 */
package app.ui.plants

import android.view.ViewGroup
import com.soldalio.greenempire.R
import app.clicks.ClickGate
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.orders.OrderOrPlantViewHolder
import app.ui.adapter.BindingListAdapter
import app.domain.inventory.InventoryEntry

class PlantGridAdapter(
    val values: ResourceProvider,
    val valueFormatter: ValueFormatter,
    val clickOperator: ClickGate,
    val onClick: (InventoryEntry) -> Unit,
    val onLongClick: (InventoryEntry) -> Unit,
) : BindingListAdapter<InventoryEntry>() {

    override fun isSameItem(oldItem: InventoryEntry, newItem: InventoryEntry) = oldItem.plant.id == newItem.plant.id

    override fun isSameContent(oldItem: InventoryEntry, newItem: InventoryEntry) = oldItem == newItem

    override fun getLayoutId(item: InventoryEntry) = R.layout.layout_plant_grid_item

    /**
     * The view type here is the layout id from getLayoutId, so it goes straight through as the
     * holder's layout.
     */
    override fun createBindingHolder(parent: ViewGroup, viewType: Int) = OrderOrPlantViewHolder(
        viewType, parent, values, valueFormatter, clickOperator,
        { position -> onClick(currentList[position]) },
        { position -> onLongClick(currentList[position]) },
        1,
    )
}
