/*
 * Writes a loading progress to the view model, and only exactly 1f triggers
 * onLoadingAssetsFinished.
 */
package app.ui.main

class ProgressUpdate(private val vm: MainViewModel, private val progress: Float) {
    suspend fun update() {
        vm.progressMutable.value = progress
        if (progress == 1f) {
            vm.onLoadingAssetsFinished()
        }
    }
}
