/*
 * Styles the watering helper button from each wateringHelperEnabled value, with normal rendering
 * when active and grayscale when not.
 */
package app.ui.main

import android.view.View
import app.ui2.applyGrayscale
import kotlinx.coroutines.flow.FlowCollector

class WateringHelperLayerCollector(private val fragment: MainFragment) : FlowCollector<Boolean> {
    override suspend fun emit(isActive: Boolean) {
        if (isActive) {
            // LAYER_TYPE_NONE removes any applied layer paint
            fragment.binding.wateringHelperButton.setLayerType(View.LAYER_TYPE_NONE, null)
        } else {
            // Only the button's look changes here, since isEnabled is never set, so the grayed
            // button can still be clicked.
            fragment.binding.wateringHelperButton.applyGrayscale()
        }
    }
}
