/*
 * Feeds each order list from the orders view model into the orderList adapter, collecting only
 * while the fragment's view lifecycle is at least started.
 */
package app.orders2

import app.placedetail.OrdersDialogFragment
import androidx.lifecycle.whenStarted
import app.orders.OrderItem
import kotlinx.coroutines.flow.FlowCollector

class OrderListObserverJob(private val fragment:OrdersDialogFragment){
    suspend fun run() {
        // The view lifecycle is used, not the fragment's own, so collection is cancelled once the
        // fragment's view is destroyed.
        fragment.getViewLifecycleOwner().lifecycle
            .whenStarted { OrderListFlowCollector(fragment).run() }
    }
    class OrderListFlowCollector(private val fragment:OrdersDialogFragment){
        suspend fun run(){
            fragment.ordersViewModel.orders
                .collect(OrderListSink(fragment))
        }
        class OrderListSink(private val fragment:OrdersDialogFragment): FlowCollector<List<OrderItem>>{
            override suspend fun emit(value: List<OrderItem>) {
                fragment.orderList.adapter.submitList(value)
            }
        }
    }
}
