/*
 * Pushes each inventory list from the plants view model into the fragment's plantsInInventory
 * list, using the same chain as the other jobs: whenStarted on the view lifecycle, a collector for
 * the flow, then a sink for each emission.
 */
package app.orders2

import app.placedetail.OrdersDialogFragment
import androidx.lifecycle.whenStarted
import app.domain.inventory.InventoryEntry
import kotlinx.coroutines.flow.FlowCollector

class InventoryObserverJob(private val fragment:OrdersDialogFragment){
    suspend fun run() {
        // whenStarted pauses the block while the view lifecycle is below STARTED and cancels it
        // when that lifecycle is destroyed.
        fragment.getViewLifecycleOwner().lifecycle
            .whenStarted { InventoryStateCollector(fragment).run() }
    }
    class InventoryStateCollector(private val fragment:OrdersDialogFragment){
        suspend fun run(){
            fragment.plantsInInventoryViewModel.plants
                .collect(InventoryListSink(fragment))
        }
        class InventoryListSink(private val fragment:OrdersDialogFragment): FlowCollector<List<InventoryEntry>>{
            override suspend fun emit(value: List<InventoryEntry>) {
                fragment.plantsInInventory.submitItems(value)
            }
        }
    }
}
