/*
 * Feeds ProductItem rows to a list, each inflated from a single layout and bound by
 * ProductViewHolder. A click reports an adapter position, which is looked up in the current list
 * and passed to clickHandler as the item.
 */
package app.garden.products

import android.view.ViewGroup

import app.clicks.ClickGate

import app.ui.adapter.BindingListAdapter

import app.ui.adapter.BindingViewHolder

import com.soldalio.greenempire.R

class ProductListAdapter(val clickOperator: ClickGate, val clickHandler: (ProductItem) -> Unit) :
    BindingListAdapter<ProductItem>() {
    /**
     * Rows are matched by sku alone, so a changed price keeps the row's identity and only rebinds
     * it.
     */
    override fun isSameItem(oldItem: ProductItem, newItem: ProductItem): Boolean =
        oldItem.sku.equals(newItem.sku)

    /** A row is rebound when its name, price or order changes. */
    override fun isSameContent(oldItem: ProductItem, newItem: ProductItem): Boolean = oldItem == newItem

    override fun getLayoutId(item: ProductItem): Int {
        return R.layout.layout_product_list_item
    }

    override fun createBindingHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *> =
        ProductViewHolder(viewType, parent, clickOperator) { position ->
            val item = currentList[position]
            clickHandler(item)
        }
}
