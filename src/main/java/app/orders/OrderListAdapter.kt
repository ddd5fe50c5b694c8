package app.orders

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.clicks.ClickGate
import app.domain.repository.ValueStore2
import app.format.ValueFormatter
import app.ui.adapter.BindingListAdapter
import app.ui.adapter.BindingViewHolder
import com.soldalio.greenempire.R

class OrderListAdapter (
    private val values:ValueStore2,
    private val valueFormatter: ValueFormatter,
    private val clickOperator: ClickGate,
    private val onItemClick: (Item) -> Unit,
    private val onFulfillClick: (Item) -> Unit
) : BindingListAdapter<Item>() {

    override fun isSameContent(oldItem: Item, newItem: Item): Boolean{
        return oldItem.products == newItem.products
    }

    override fun isSameItem(oldItem: Item, newItem: Item): Boolean{
        return oldItem.orderId == newItem.orderId
    }


    /**
     * Always variant 0, so rows use LayoutOrderListItemBinding and the order layout.
     */
    override fun createBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*, ViewDataBinding> {
        return OrderViewHolder(
            viewType,
            parent,
            values,
            valueFormatter,
            clickOperator,
            onItemClick = { position ->
                onItemClick(currentList[position])
            },
            onFulfillClick = { position ->
                onFulfillClick(currentList[position])
            },
            variant = 0
        )
    }

    /**
     * One layout for every item, matching the single view type.
     */
    override fun getLayoutId(item: Item): Int {
        return R.layout.layout_order_list_item
    }
}
