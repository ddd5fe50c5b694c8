/*
 * Drives the loading overlay's progress bar from the loading screen view model's progress flow
 * while the view is started. The setter casts each value to Float and passes it to the bar's
 * setProgress.
 */
package app.ui.main

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

class LoadingProgressBinder(
    private val fragment: MainFragment
) {
    /**
     * Progress must be emitted as Float; a boxed Int fails the cast, since Kotlin never widens
     * boxed numbers.
     */
    class ProgressValueSetter<T>(private val fragment: MainFragment): FlowCollector<T>{
        override suspend fun emit(value: T) {
            (value as Float).let { fragment.binding.loadingBinding.progressBar.setProgress(it) }
        }
    }

    suspend operator fun invoke(){
        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            fragment.getLoadingScreenViewModel().progress.collect(ProgressValueSetter(fragment))
        }
    }
}
