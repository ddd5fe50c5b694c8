package app.ui.main

suspend fun helpersVisibilityCollectTask(fragment: MainFragment) {
    val viewModel = fragment.shopViewModel
    val flow = viewModel.sowingVisibility
    val collector = HelpersVisibilityCollector(fragment)
    // Suspends until the flow completes or the coroutine is cancelled.
    flow.collect(collector)
}
