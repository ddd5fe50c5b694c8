/*
 * Binds one inventory entry to a market row, showing its quantity, underlined plant name and a
 * per-unit price formatted as grams. The sell button reports clicks through a QuantityStepListener
 * built from the position callback.
 */
package ui.market

import android.view.ViewGroup
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.databinding.LayoutPlantListMarketItemBinding
import app.format.ValueFormatter
import app.domain.inventory.InventoryEntry
import app.ui.adapter.BindingViewHolder
import app.ui.detail.QuantityStepListener
import app.ui2.underline

class PlantMarketViewHolder(
    layoutId: Int, parent: ViewGroup, val valueFormatter: ValueFormatter,
    override val clickOperator: ClickGate, onItemClick: (Int) -> Unit
) : BindingViewHolder<InventoryEntry, LayoutPlantListMarketItemBinding>(
    layoutId, parent
), ClickOperatorOwner {

    init {
        // Wires the click once per holder, not per bind, so recycled rows reuse this listener.
        binding.sellButton.bindClick(QuantityStepListener(onItemClick, this, 2))
    }

    public override fun bind(item: InventoryEntry) {
        binding.quantityLabel.text = valueFormatter.formatInteger(item.quantity)
        binding.nameLabel.text = item.plant.name.underline()
        // The shown unit price is the plant price divided by four.
        binding.pricePerUnitLabel.text = valueFormatter.formatGrams(item.plant.price / 4)
        val sellButton = binding.sellButton
        // Re-underlines the button's current text on every bind.
        sellButton.text = sellButton.text.underline()
    }

    companion object {
        const val DEFAULT_OFFSET: Int = 0
    }
}
