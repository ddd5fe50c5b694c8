/*
 * Pipes the helpers view model's wateringHelperEnabled flow into WateringHelperLayerCollector;
 * collect suspends until the flow ends or the coroutine is cancelled.
 */
package app.ui.main

suspend fun wateringHelperCollectTask(fragment: MainFragment) {
    val viewModel = fragment.helpersViewModel
    val flow = viewModel.wateringHelperEnabled
    val collector = WateringHelperLayerCollector(fragment)
    flow.collect(collector)
}
