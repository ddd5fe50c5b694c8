package app.garden.list

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.clicks.ClickGate
import app.observable.ObservableValue
import app.quest.ResourceProvider
import app.ui.adapter.BindingListAdapter
import app.ui.adapter.BindingViewHolder
import com.soldalio.greenempire.R

class GardenListAdapter(
    val values: ResourceProvider,
    val selectionTracker: ObservableValue<String?>,
    private val clickOperator: ClickGate,
    private val clickListener: ((GardenItem) -> Unit)
) :
    BindingListAdapter<GardenItem>() {

    /**
     * Every row uses one layout, so the view type is the layout id handed to the holder.
     */
    override fun getLayoutId(item: GardenItem): Int {
        return R.layout.layout_garden_list_item
    }

    override fun createBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*, ViewDataBinding> {
        return GardenItemViewHolder(viewType, parent, values, this.selectionTracker, this.clickOperator, fun(position: Int) {
            // Don't process repeated click
            val selectedMapId = this.selectionTracker.value
            if (currentList[position].mapId == selectedMapId) return
            // Only unlocked maps can become the selection
            if (currentList[position].unlocked) {
                // Change mapId and notify listeners
                val oldMapId: String? = selectedMapId
                // The new value is set before notifying, so the rebound rows compare against the
                // new selection when deciding their glow.
                this.selectionTracker.value = currentList[position].mapId
                // Inform the list about the change of mapId
                notifyItemRangeChanged(position, 1, null)
                if (oldMapId != null && currentList.any { it.mapId == oldMapId })
                // If we had a selected mapId and there was another we have to
                // update it so the glow effect turns off for that item
                    notifyItemRangeChanged(
                        (currentList.indexOfFirst { it.mapId == oldMapId }),
                        1,
                        null
                    )
            }
            // Locked items still reach the listener, but they never change the selection.
            val item = currentList[position]
            this.clickListener.invoke(item)
        }) as BindingViewHolder<*, ViewDataBinding>
    }

    /**
     * Rows are matched by mapId alone, so an item whose unlocked flag or type changes stays the
     * same row.
     */
    override fun isSameItem(oldItem: GardenItem, newItem: GardenItem): Boolean {
        return oldItem.mapId == newItem.mapId
    }

    /** A row is rebound when its type or unlocked flag changes. */
    override fun isSameContent(oldItem: GardenItem, newItem: GardenItem): Boolean = oldItem == newItem
}
