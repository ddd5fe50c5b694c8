/*
 * Mirrors the helpers view model's weedingVisibility flow onto the weeding helper button, and
 * pauses while the fragment's view lifecycle is below started.
 */
package app.ui.main

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

class WeedingHelperVisibilityBinder(private val fragment: MainFragment) {
    class VisibilityValueSetter<T>(private val fragment: MainFragment): FlowCollector<T>{

        /**
         * The value is cast to Int, so a value of any other type throws and ends the collection.
         */
        override suspend fun emit(value: T) {
            (value as Int).let {
                fragment.binding.weedingHelperButton.visibility = it
            }
        }

    }
    /**
     * Suspends the caller for as long as the flow is collected, so code after this call waits
     * until collection ends.
     */
    suspend operator fun invoke(){
        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            fragment.helpersViewModel.weedingVisibility.collect(VisibilityValueSetter(fragment))
        }
    }
}
