/*
 * Binds one GardenItem row: it loads the plant icon from app assets with Glide, shows the name and
 * the price in grams, and reports taps as the holder's current adapter position.
 */
package pelvorio

import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.databinding.LayoutGardenCentrerListItemBinding
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.ui.adapter.BindingViewHolder
import com.bumptech.glide.Glide

class GardenViewHolder(
    viewType: Int,
    parent: ViewGroup,
    private val values: ResourceProvider,
    private val valueFormatter: ValueFormatter,
    override val clickOperator: ClickGate,
    onClick: (Int) -> Unit,
) : BindingViewHolder<GardenItem, LayoutGardenCentrerListItemBinding>(viewType, parent),
    ClickOperatorOwner {

    init {
        // adapterPosition is read when the click happens, so the index follows later list moves;
        // a row being removed (NO_POSITION) reports no click.
        binding.root.bindClick {
            if (adapterPosition != RecyclerView.NO_POSITION) onClick(adapterPosition)
        }
    }

    override fun bind(item: GardenItem) {
        val imageUri = Uri.parse(
            buildString {
                append("file:///android_asset/")
                append(item.plant.iconAssetPath)
            }
        )

        // Glide.with(view) ties the request to that view's lifetime; PlantImageListener receives
        // the result, and because it returns false Glide still sets the drawable on iconView.
        Glide.with(binding.root).asDrawable().load(imageUri).listener(PlantImageListener(this)).into(binding.iconView)
        binding.nameLabel.text = item.plant.name
        binding.priceLabel.text = valueFormatter.formatGrams(item.plant.price)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
