/*
 * Binds one inventory row to its views. The plant name is always shown. A marked-down entry shows
 * its change in red with a tinted down mark, and any other entry shows its quantity in white with
 * the mark hidden. Clicks and long clicks on the row report its adapter position to the callbacks
 * the adapter supplies.
 */
package app.plantlist

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import app.clicks.ClickOperatorOwner
import app.clicks.ClickGate
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.domain.inventory.InventoryEntry
import app.databinding.LayoutPlantListItemBinding
import app.ui.adapter.BindingViewHolder

import com.soldalio.greenempire.R

class PlantItemViewHolder(
    layoutRes: Int,
    parent: ViewGroup,
    private val values: ResourceProvider,
    private val valueFormatter: ValueFormatter,
    override val clickOperator: ClickGate,
    onItemClick: (Int) -> Unit,
    onItemLongClick: (Int) -> Unit
) : BindingViewHolder<InventoryEntry, LayoutPlantListItemBinding>(
    layoutRes,
    parent
), ClickOperatorOwner {

    init {
        // adapterPosition is read at click time and can be NO_POSITION while the row is being
        // removed; such a row reports no click.
        binding.root.bindClick { if (adapterPosition != RecyclerView.NO_POSITION) onItemClick(adapterPosition) }
        binding.root.setOnLongClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) onItemLongClick(adapterPosition)
            // Returning true consumes the long press even when no position is available, so no
            // ordinary click follows it.
            true
        }
    }

    override fun bind(item: InventoryEntry) = binding.run {
        plantNameLabel.text = item.plant.name
        // Both branches set the text colour, the text and the mark's visibility, because recycled
        // views keep the previous row's state.
        if (item.isDown) {
            val red500 = values.getColor(R.color.red_500)
            plantAmountLabel.setTextColor(red500)
            plantAmountLabel.text = valueFormatter.formatInteger(item.change)
            downMark.imageTintList = ColorStateList.valueOf(red500)
            downMark.visibility = View.VISIBLE
        } else {
            plantAmountLabel.setTextColor(values.getColor(R.color.white))
            plantAmountLabel.text = valueFormatter.formatInteger(item.quantity)
            downMark.visibility = View.GONE
        }
        // Gives the expression body the type Unit, because run returns its last expression.
        Unit
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
