/*
 * Shows or hides the harvesting helper button from the helpers view model's harvestVisibility
 * flow. invoke collects only while the view is started. The setter casts each value to Int and
 * writes it straight into the button's visibility, so the flow must carry a View visibility
 * constant.
 */
package app.ui.main

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

class HarvestingHelperVisibilityBinder(
    private val fragment: MainFragment
) {
    class VisibilityValueSetter<T>(private val fragment: MainFragment): FlowCollector<T> {
        override suspend fun emit(value: T) {
            (value as Int).let { fragment.binding.harvestingHelperButton.visibility = it }
        }

    }
    suspend operator fun invoke(){
        // Collection runs only while the view lifecycle is at least STARTED; it pauses below that
        // and is cancelled on destroy.
        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            fragment.helpersViewModel.harvestVisibility.collect(VisibilityValueSetter(fragment))
        }
    }
}
