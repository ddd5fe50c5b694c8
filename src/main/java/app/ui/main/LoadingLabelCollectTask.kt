/*
 * Feeds the loading view model's isLoading flow into LoadingLabelVisibilityCollector; collect
 * suspends until the flow ends or the coroutine is cancelled.
 */
package app.ui.main

suspend fun loadingLabelCollectTask(fragment: MainFragment) {
    val viewModel = fragment.getLoadingScreenViewModel()
    val flow = viewModel.isLoading
    val collector = LoadingLabelVisibilityCollector(fragment)
    flow.collect(collector)
}
