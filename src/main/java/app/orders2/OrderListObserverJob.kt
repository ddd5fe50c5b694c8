package app.orders2

import androidx.lifecycle.whenStarted
import app.orders.Item
import kotlinx.coroutines.flow.FlowCollector

class OrderListObserverJob(private val fragment:OrdersDialogFragment){
    suspend fun invokeSuspend() {
        // Scoped to the view lifecycle, so the adapter stops receiving lists once the view is
        // destroyed.
        fragment.getViewLifecycleOwner().lifecycle
            .whenStarted { OrderListFlowCollector(fragment).invokeSuspend() }
    }
    class OrderListFlowCollector(private val fragment:OrdersDialogFragment){
        suspend fun invokeSuspend(){
            // Each emission replaces the submitted list as a whole.
            fragment.ordersViewModel.orders
                .collect(OrderListSink(fragment))
        }
        class OrderListSink(private val fragment:OrdersDialogFragment): FlowCollector<List<Item>>{
            override suspend fun emit(value: List<Item>) {
                fragment.orderList.adapter.submitList(value)
            }
        }
    }
}
