/*
 * Keeps the orders dialog's KT label in step with OrdersViewModel.displayedKt. run waits on the
 * view lifecycle, KtFlowCollector subscribes to the flow, and KtLabelSink formats each value as
 * grams into ktLabel.
 */
package app.orders2

import app.placedetail.OrdersDialogFragment
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

class KtObserverJob(private val fragment:OrdersDialogFragment){
    suspend fun run() {
        // Paused below STARTED, so the label is never written while stopped.
        fragment.getViewLifecycleOwner().lifecycle
            .whenStarted { KtFlowCollector(fragment).run() }
    }
    class KtFlowCollector(private val fragment:OrdersDialogFragment){
        suspend fun run(){
            // The collection lasts as long as the calling coroutine, which the dialog launches in
            // its view lifecycle scope.
            fragment.ordersViewModel.displayedKt
                .collect(KtLabelSink(fragment))
        }
        class KtLabelSink(private val fragment:OrdersDialogFragment): FlowCollector<Number>{
            override suspend fun emit(value: Number) {
                // toInt truncates, so 3.9 shows as 3, and a Long beyond Int range wraps.
                fragment.binding.ktLabel.text = fragment.valueFormatter.formatGrams(value.toInt())
            }
        }
    }
}
