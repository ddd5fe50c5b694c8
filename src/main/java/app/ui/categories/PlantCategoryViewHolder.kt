package app.ui.categories

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.databinding.LayoutPlantCategorySelectorItemBinding
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.ui.adapter.BindingViewHolder

class PlantCategoryViewHolder(
    viewType: Int,
    parent: ViewGroup,
    private val values: ResourceProvider,
    valueFormatter: ValueFormatter,
    /**
     * Every holder of one adapter returns the same gate, so a click on any category also throttles
     * the others.
     */
    override val clickOperator: ClickGate,
    onItemClick: (Int) -> Unit
) : BindingViewHolder<CategoryItem, LayoutPlantCategorySelectorItemBinding>(viewType, parent), ClickOperatorOwner {

    init {
        // Bound once per holder, but adapterPosition is read at click time, so a recycled holder
        // reports its current position, and a holder being removed (NO_POSITION) none.
        ClickOperatorOwner.ClickBinder.bindClick(
            this,
            binding.root,
            View.OnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) onItemClick(adapterPosition) }
        )
    }

    override fun bind(item: CategoryItem) {
        binding.labelView.text = item.plantCategory.name
    }

    companion object {

        private const val VIEW_TYPE = 0
    }
}
