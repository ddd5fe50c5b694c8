/*
 * Binds one BonusItem into a daily bonus row. The row shows a 1-based ordinal, an icon chosen by
 * the bonus subtype and a collected mark, and it is drawn in grayscale when the bonus has no
 * content. Clicks go through bindClick and report the holder's adapter position, which the adapter
 * turns back into an item. Every visual choice is set in both directions, so a recycled holder
 * keeps nothing from its previous item.
 */
package app.ui.bonuses

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.databinding.LayoutDailyBonusesListItemBinding
import app.ui.adapter.BindingViewHolder
import com.example.app.domain.model.dailybonuses.Bonus
import com.soldalio.greenempire.R

class BonusViewHolder(
    viewType: Int,
    parent: ViewGroup,
    override val clickOperator: ClickGate,
    val onItemClick: (Int) -> Unit,
) : BindingViewHolder<BonusItem, LayoutDailyBonusesListItemBinding>(viewType, parent), ClickOperatorOwner {
    init {
        // The position is read when the click happens, not when the view is bound, so it stays
        // current after the list shifts.
        binding.root.bindClick { onItemClick(bindingAdapterPosition) }
    }

    override fun bind(item: BonusItem) {
        // Position 0 is shown as "1".
        binding.orderLabel.setText((bindingAdapterPosition + 1).toString())
        val bonus = item.bonus
        if (bonus is Bonus.KtBonus) {
            binding.icon.setImageResource(R.drawable.ic_coins)
        } else if (bonus is Bonus.ProductBonus) {
            binding.icon.setImageResource(R.drawable.ic_organic_food)
        } else {
            binding.icon.setImageDrawable(null)
        }
        if (bonus.hasContent()) {
            binding.collectedMark.visibility = if (item.collected) View.VISIBLE else View.GONE
            // This clears any grayscale layer left on a recycled view by an earlier item without
            // content.
            binding.root.setLayerType(View.LAYER_TYPE_NONE, null)
        } else {
            binding.collectedMark.visibility = View.GONE
            // Render the item in grayscale
            val paint = Paint()
            val colorMatrix = ColorMatrix()
            // Each output color channel becomes a third of R + G + B, and alpha is kept. For
            // example, pure red (255, 0, 0) turns into roughly (84, 84, 84).
            colorMatrix.set(
                floatArrayOf(
                    0.33f, 0.33f, 0.33f, 0f, 0f,
                    0.33f, 0.33f, 0.33f, 0f, 0f,
                    0.33f, 0.33f, 0.33f, 0f, 0f,
                    0f, 0f, 0f, 1f, 0f
                )
            )
            val filter = ColorMatrixColorFilter(colorMatrix)
            paint.setColorFilter(filter)
            // A hardware layer drawn with this paint applies the filter to the whole row, children
            // included.
            binding.root.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        }
        // Views tagged "star" are shown only on the item at position 6
        for (star in (binding.root as ViewGroup).children.filter(StarTagPredicate.STAR_PREDICATE)) {
            // Index 6 is the seventh row; every other row gets GONE, so recycled rows drop their
            // stars.
            star.visibility = if (bindingAdapterPosition == 6) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
