package ui.market

import android.view.ViewGroup
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.databinding.SellItemBaseBinding
import app.format.ValueFormatter
import app.domain.inventory.InventoryEntry
import app.ui.adapter.BindingViewHolder
import app.ui.detail.QuantityStepListener
import app.ui2.ViewUtils

class PlantMarketViewHolder(
    layoutId: Int, parent: ViewGroup, val valueFormatter: ValueFormatter,
    override val clickOperator: ClickGate, onItemClick: (Int) -> Unit
) : BindingViewHolder<InventoryEntry, SellItemBaseBinding>(
    layoutId, parent
), ClickOperatorOwner {

    init {
        // The click is wired once per holder, and the callback receives a position.
        bindClick(binding.sellButton, QuantityStepListener(onItemClick, this, 2))
    }

    public override fun bind(item: InventoryEntry) {
        binding.quantityLabel.text = valueFormatter.formatInteger(item.count)
        binding.nameLabel.text = ViewUtils.underline(item.plant.displayName)
        // Shows a quarter of the plant price; for example, a price of 40 shows as 10.
        binding.pricePerUnitLabel.text = valueFormatter.formatGrams(item.plant.price / 4)
        val sellButton = binding.sellButton
        // Underlines whatever text the button already has, and this runs again on every bind.
        sellButton.text = ViewUtils.underline(sellButton.text)
    }

    companion object {
        const val DEFAULT_OFFSET: Int = 0
    }
}
