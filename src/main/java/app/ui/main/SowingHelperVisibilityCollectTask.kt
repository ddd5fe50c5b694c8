/*
 * Collects the helpers view model's sowingVisibility flow into a SowingHelperVisibilityCollector,
 * which writes each value to the button. sowingHelperVisibilityLaunchTask runs this under
 * whenStarted.
 */
package app.ui.main

suspend fun sowingHelperVisibilityCollectTask(fragment: MainFragment) {
    val viewModel = fragment.helpersViewModel
    val flow = viewModel.sowingVisibility
    val collector = SowingHelperVisibilityCollector(fragment)
    // Suspends until the flow completes or the coroutine is cancelled.
    flow.collect(collector)
}
