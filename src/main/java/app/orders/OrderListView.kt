/*
 * Builds the order list view. It inflates the layout binding and creates an OrderListAdapter whose
 * item and fulfill clicks are forwarded to every registered OrderActionListener. It then attaches
 * that adapter to a vertical LinearLayoutManager RecyclerView.
 */
package app.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.clicks.ClickGate
import app.databinding.LayoutOrderListBinding
import app.quest.ResourceProvider
import app.format.ValueFormatter
import ui.base.ItemRegistry

class OrderListView (
    inflater: LayoutInflater,
    parent:ViewGroup?,
    values:ResourceProvider,
    valueFormatter: ValueFormatter,
    clickOperator: ClickGate,
) : ItemRegistry<OrderActionListener>() {

    val adapter: OrderListAdapter
    init {

        val binding = LayoutOrderListBinding.inflate(inflater, parent, false)
        adapter = OrderListAdapter(
            values,
            valueFormatter,
            clickOperator,
            onItemClick = { item->
                for (listener in items) {
                    // Every listener gets each click in iteration order. With no listeners
                    // registered, the click has no effect.
                    listener.onItemClick(item)
                }
            },
            onFulfillClick = {item->
                for (listener in items) {
                    listener.onItemFulfill(item)
                }
            }
        )

        root = binding.root
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@OrderListView.context)
            // The qualifier is needed because, inside with, a bare adapter would name the
            // RecyclerView's own property, so this assigns the view's adapter field to it.
            adapter = this@OrderListView.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        }
    }
}
