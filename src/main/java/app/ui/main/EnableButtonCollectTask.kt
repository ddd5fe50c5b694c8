/*
 * Feeds the loading view model's isEnabled flow into EnableButtonCollector; collect suspends until
 * the flow ends or the coroutine is cancelled.
 */
package app.ui.main

suspend fun enableButtonCollectTask(fragment: MainFragment) {
    val viewModel = fragment.getLoadingScreenViewModel()
    val flow = viewModel.isEnabled
    val collector = EnableButtonCollector(fragment)
    flow.collect(collector)
}
