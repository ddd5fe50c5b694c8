package app.ui.main

import kotlinx.coroutines.flow.FlowCollector

class PlantsListCollector(private val fragment: MainFragment) : FlowCollector<List<Any>> {
    override suspend fun emit(plantList: List<Any>) {
        // Every emission is passed on whole, including an empty list.
        fragment.plantsInInventoryView.submitListOrChangeView(plantList)
    }
}
