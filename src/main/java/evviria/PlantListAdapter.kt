/*
 * Lists plants in a RecyclerView adapter where every row shares one item layout. Rows are built as
 * PlantViewHolder instances, each given the adapter's resource provider and formatter. Two items
 * count as having the same content when their plants are equal.
 */
package evviria

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.ui.adapter.BindingListAdapter
import app.ui.adapter.BindingViewHolder
import com.soldalio.greenempire.R

class PlantListAdapter(
    val values: ResourceProvider,
    val valueFormatter: ValueFormatter,
) : BindingListAdapter<PlantListItem>() {
    /**
     * PlantListItem holds nothing but plant, so comparing plants here gives the same result as
     * comparing whole items.
     */
    override fun isSameContent(oldItem: PlantListItem, newItem: PlantListItem): Boolean {
        return oldItem.plant == newItem.plant
    }

    /**
     * The item is ignored because every row uses this one layout.
     */
    override fun getLayoutId(item: PlantListItem): Int {
        return R.layout.layout_wiki_plant_list_item
    }

    /**
     * The layout id from getLayoutId is passed straight through for the holder to inflate.
     */
    override fun createBindingHolder(parent: ViewGroup, layoutId: Int): BindingViewHolder<*, *> {
        return PlantViewHolder(layoutId, parent, values, valueFormatter)
    }
}
