package app.garden.list

import android.view.ViewGroup
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.databinding.LayoutGardenListItemBinding
import app.observable.ObservableValue
import app.quest.ResourceProvider
import app.ui.adapter.BindingViewHolder
import com.example.app.domain.model.GardenType
import com.soldalio.greenempire.R

class GardenItemViewHolder(
    layoutId: Int,
    parent: ViewGroup,
    private val values: ResourceProvider,
    private val selectionTracker: ObservableValue<String?>,
    override val clickOperator: ClickGate,
    listener: (Int) -> Unit
) :
    BindingViewHolder<GardenItem, LayoutGardenListItemBinding>(layoutId, parent),
    ClickOperatorOwner {

    companion object {
        const val NONE = 0
    }

    init {
        // The position is read when the click happens, not at construction, so a recycled holder
        // reports its current row.
        binding.root.bindClick { listener(adapterPosition) }
    }

    /**
     * Both branches below set the layer type, so a recycled holder never keeps the grayscale of a
     * previous item.
     */
    override fun bind(item: GardenItem) {
        // Draw the drawable that corresponds to the type of the map
        val drawableRes = when (item.type) {
            // NORMAL and QUEST_REWARD share the plantation icon.
            GardenType.NORMAL, GardenType.QUEST_REWARD -> R.drawable.ic_plantation
            GardenType.FLOWER -> R.drawable.ic_flower
            // if new entries appear here it should be updated to corresponding icon
        }
        binding.glowIcon.setDrawable(values.getDrawable(drawableRes))
        // The word under the icon names the kind of garden
        binding.glowIcon.contentDescription = values.getString(if (item.type == GardenType.FLOWER) R.string.wiki_article_flower_garden_title else R.string.garden)

        // Set glow if this mapId is selected
        binding.glowIcon.setGlowEnabled(item.mapId == selectionTracker.value)
        // Draw the item in grayscale if locked
        if (item.unlocked) {
            // no offscreen layer
            binding.root.setLayerType(android.view.View.LAYER_TYPE_NONE, null)
        } else {
            val paint = android.graphics.Paint()
            val matrix = android.graphics.ColorMatrix()
            // Each of R, G and B becomes 0.33 of their sum, and alpha passes through unchanged.
            // For example, (200, 100, 0) becomes about (99, 99, 99).
            matrix.set(
                floatArrayOf(
                    0.33f, 0.33f, 0.33f, 0f, 0f,
                    0.33f, 0.33f, 0.33f, 0f, 0f,
                    0.33f, 0.33f, 0.33f, 0f, 0f,
                    0f, 0f, 0f, 1f, 0f
                )
            )
            paint.colorFilter = android.graphics.ColorMatrixColorFilter(matrix)
            // render through a hardware layer with the grayscale filter
            binding.root.setLayerType(android.view.View.LAYER_TYPE_HARDWARE, paint)
        }
    }
}
