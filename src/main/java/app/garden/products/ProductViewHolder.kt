/*
 * Binds a product's name and price into its row. The click listener is attached to the row's root
 * once, in init, so each later bind reuses it rather than registering another.
 */
package app.garden.products

import android.view.ViewGroup

import app.clicks.ClickGate

import app.clicks.ClickOperatorOwner

import app.databinding.LayoutProductListItemBinding

import app.ui.adapter.BindingViewHolder

import app.ui.detail.MultiActionClickListener

class ProductViewHolder(layoutId: Int, parent: ViewGroup, override val clickOperator: ClickGate, clickHandler: (Int) -> Unit) :
    BindingViewHolder<ProductItem, LayoutProductListItemBinding>(layoutId, parent), ClickOperatorOwner {
    init {
        val view = binding.root

        view.bindClick(MultiActionClickListener(clickHandler, this, 4))
    }

    override fun bind(item: ProductItem) {
        // A null name is passed straight to the TextView, which then shows empty text.
        binding.textView.text = item.name
        binding.priceLabel.text = item.price
    }

}
