/*
 * Reads plantsInInventoryViewModel.value and pipes its plants flow into PlantsListCollector until
 * the flow ends or the coroutine is cancelled.
 */
package app.ui.main

suspend fun plantsListCollectTask(fragment: MainFragment) {
    val viewModel = fragment.plantsInInventoryViewModel.value
    val flow = viewModel.plants
    val collector = PlantsListCollector(fragment)
    flow.collect(collector)
}
