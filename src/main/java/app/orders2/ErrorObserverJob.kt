/*
 * Shows each string from the orders view model's events flow as an info popup titled with
 * R.string.info. run() gates collection on the fragment's view lifecycle through whenStarted,
 * ErrorFlowCollector collects the flow, and ErrorDialogSink turns each emitted value into a popup.
 */
package app.orders2

import app.placedetail.OrdersDialogFragment
import androidx.lifecycle.whenStarted
import com.soldalio.greenempire.R
import kotlinx.coroutines.flow.FlowCollector

class ErrorObserverJob(private val fragment:OrdersDialogFragment){
    suspend fun run() {
        fragment.getViewLifecycleOwner().lifecycle
            .whenStarted { ErrorFlowCollector(fragment).run() }
    }
    class ErrorFlowCollector(private val fragment:OrdersDialogFragment){
        suspend fun run(){
            fragment.ordersViewModel.events
                .collect(ErrorDialogSink(fragment))
        }
        class ErrorDialogSink(private val fragment:OrdersDialogFragment): FlowCollector<String>{
            /**
             * requireContext() throws if the fragment is not attached to a context when a value
             * arrives.
             */
            override suspend fun emit(value: String) {
                // the remaining popup options keep their defaults
                fragment.infoPopup.show(
                    fragment.requireContext(),
                    fragment.values.getString(R.string.info),
                    value
                )
            }
        }
    }
}
