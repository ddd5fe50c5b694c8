package app.ui.main

suspend fun wateringHelperCollectTask(fragment: MainFragment) {
    val viewModel = fragment.getShopViewModel()
    val flow = viewModel.isWatering
    val collector = WateringHelperLayerCollector(fragment)
    // Runs until the flow completes or the coroutine is cancelled.
    flow.collect(collector)
}
