package app.orders2

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

class CountObserverJob(private val fragment:OrdersDialogFragment){
    suspend fun invokeSuspend() {
        // Paused below STARTED, so the label is never written while stopped.
        fragment.getViewLifecycleOwner().lifecycle
            .whenStarted { CountFlowCollector(fragment).invokeSuspend() }
    }
    class CountFlowCollector(private val fragment:OrdersDialogFragment){
        suspend fun invokeSuspend(){
            fragment.ordersViewModel.state
                .collect(CountTextSink(fragment))
        }
        class CountTextSink(private val fragment:OrdersDialogFragment): FlowCollector<Number>{
            override suspend fun emit(value: Number) {
                // toInt truncates, so 3.9 shows as 3, and a Long beyond Int range wraps.
                fragment.binding.ktLabel.text = fragment.valueFormatter.formatGrams(value.toInt())
            }
        }
    }
}
