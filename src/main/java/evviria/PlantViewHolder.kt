/*
 * Fills a plant row's four labels from its Plant. The name is shown as is, the price is formatted
 * as grams, and the crop count and level are shown as plain numbers.
 */
package evviria

import android.view.ViewGroup
import app.databinding.LayoutWikiPlantListItemBinding
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.ui.adapter.BindingViewHolder

class PlantViewHolder(
    layoutId: Int,
    parent: ViewGroup,
    val values: ResourceProvider,
    val valueFormatter: ValueFormatter,
) : BindingViewHolder<PlantListItem, LayoutWikiPlantListItemBinding>(layoutId, parent) {
    override fun bind(item: PlantListItem) {
        binding.nameLabel.text = item.plant.name
        // The price is passed to formatGrams rather than printed raw.
        binding.priceLabel.text = valueFormatter.formatGrams(item.plant.price)
        // The quantity label shows the plant's crops value.
        binding.quantityLabel.text = item.plant.crops.toString()
        binding.levelLabel.text = item.plant.level.toString()
    }
}
