/*
 * Adapts OrderItem lists into RecyclerView rows using the order list layout. Diff hooks decide row
 * identity and content. Each created holder gets position-based click callbacks, which this
 * adapter maps back to items before calling the constructor's lambdas.
 */
package app.orders

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.clicks.ClickGate
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.ui.adapter.BindingListAdapter
import app.ui.adapter.BindingViewHolder
import com.soldalio.greenempire.R

class OrderListAdapter (
    private val values:ResourceProvider,
    private val valueFormatter: ValueFormatter,
    private val clickOperator: ClickGate,
    private val onItemClick: (OrderItem) -> Unit,
    private val onFulfillClick: (OrderItem) -> Unit
) : BindingListAdapter<OrderItem>() {

    /**
     * Compares only products, so an update that changes clientName or totalCost but keeps equal
     * products is treated as unchanged and the row is not rebound.
     */
    override fun isSameContent(oldItem: OrderItem, newItem: OrderItem): Boolean{
        return oldItem.products == newItem.products
    }

    override fun isSameItem(oldItem: OrderItem, newItem: OrderItem): Boolean{
        return oldItem.orderId == newItem.orderId
    }


    /**
     * Always variant 0, so rows use LayoutOrderListItemBinding and the order layout.
     */
    override fun createBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*, ViewDataBinding> {
        // Positions are looked up in currentList when the click happens, so callbacks see the list
        // as it is at that moment.
        return OrderOrPlantViewHolder(
            viewType,
            parent,
            values,
            valueFormatter,
            clickOperator,
            onItemClick = { position ->
                onItemClick(currentList[position])
            },
            onFulfillOrLongClick = { position ->
                onFulfillClick(currentList[position])
            },
            variant = OrderOrPlantViewHolder.ORDER_VARIANT
        )
    }

    override fun getLayoutId(item: OrderItem): Int {
        return R.layout.layout_order_list_item
    }
}
