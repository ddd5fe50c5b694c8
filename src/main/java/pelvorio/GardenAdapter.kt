/*
 * Shows GardenItem rows through GardenViewHolder with one layout, and maps a holder's clicked
 * position back to its item for onItemClick.
 */
package pelvorio

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.clicks.ClickGate
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.ui.adapter.BindingListAdapter
import app.ui.adapter.BindingViewHolder
import com.soldalio.greenempire.R

class GardenAdapter(
    private val values: ResourceProvider,
    private val valueFormatter: ValueFormatter,
    private val clickOperator: ClickGate,
    private val onItemClick: (GardenItem) -> Unit,
) : BindingListAdapter<GardenItem>() {

    /**
     * Two rows are the same item when their plants are equal by Plant's equals.
     */
    override fun isSameItem(
        oldItem: GardenItem,
        newItem: GardenItem,
    ): Boolean =
        oldItem.plant == newItem.plant

    /**
     * Only plant ids are compared, so plants that differ in other fields still count as unchanged
     * content.
     */
    override fun isSameContent(
        oldItem: GardenItem,
        newItem: GardenItem,
    ): Boolean =
        oldItem.plant.id == newItem.plant.id

    /**
     * The lambda looks up the clicked position in currentList when the click fires; the cast fits
     * the holder to the base class's generic return type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createBindingHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<*, ViewDataBinding> =
        GardenViewHolder(
            viewType,
            parent,
            values,
            valueFormatter,
            clickOperator,
            { onItemClick(currentList[it]) }
        ) as BindingViewHolder<*, ViewDataBinding>

    override fun getLayoutId(item: GardenItem): Int =
        R.layout.layout_garden_centrer_list_item

}
