/*
 * Mirrors the helpers view model's wateringVisibility flow onto the watering helper button; each
 * emitted value becomes the button's visibility.
 */
package app.ui.main

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

class WateringHelperVisibilityBinder(
    private val fragment: MainFragment
) {
    /**
     * Values must be Int visibility flags; a non-Int emission throws ClassCastException, which
     * ends collection and propagates out of invoke.
     */
    class VisibilityValueSetter<T>(private val fragment: MainFragment): FlowCollector<T>{
        override suspend fun emit(value: T) {
            (value as Int).let {
                fragment.binding.wateringHelperButton.visibility = it
            }
        }

    }
    suspend operator fun invoke(){
        // Collection is paused while the view lifecycle is below started and cancelled once that
        // lifecycle is destroyed.
        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            fragment.helpersViewModel.wateringVisibility.collect(VisibilityValueSetter(fragment))
        }
    }
}
