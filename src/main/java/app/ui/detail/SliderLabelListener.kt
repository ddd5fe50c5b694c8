/*
 * Positions both slider labels over the thumb once the view has been laid out and the label widths
 * are known.
 */
package app.ui.detail

import android.view.View
import app.databinding.LayoutSellPlantQuantityPickerBinding

class SliderLabelListener(
    private val infoPopup: InfoPopup,
    private val binding: LayoutSellPlantQuantityPickerBinding
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this one-shot, so later layout changes do not trigger it
        // again.
        v.removeOnLayoutChangeListener(this)
        infoPopup.positionLabel(
            binding.seekbar,
            binding.sliderTopLabel
        )
        infoPopup.positionLabel(
            binding.seekbar,
            binding.sliderBottomLabel
        )
    }
}
