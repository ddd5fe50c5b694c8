/*
 * Shows a modal info dialog from an inflated layout with an optional title, message and action
 * text, and places slider labels over the thumb. The close button only dismisses, while the action
 * button runs the optional callback and then dismisses.
 */
package app.ui.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.databinding.LayoutPopupInfoBinding
import app.quest.ResourceProvider
import app.format.ValueFormatter
import com.google.android.material.slider.Slider
import com.soldalio.greenempire.R

class InfoPopup(
    val values: ResourceProvider,
    val valueFormatter: ValueFormatter,
    override val clickOperator: ClickGate
) : ClickOperatorOwner {

    fun show(
        context: Context,
        header: String? = null,
        body: String? = null,
        func: String? = null,
        confirmationFunction: (() -> Unit)? = null,
    ) {
        val builder = AlertDialog.Builder(context, R.style.Light_Dialog)
        val inflater = LayoutInflater.from(context)
        val binding = LayoutPopupInfoBinding.inflate(inflater, null, false)


        // A null header or body hides its label rather than leaving it blank, and a null func
        // keeps the layout's own action text.
        header?.let {
            binding.titleLabel.text = header
        } ?: run {
            binding.titleLabel.visibility = View.GONE
        }
        body?.let {
            binding.messageLabel.text = it
        } ?: run {
            binding.messageLabel.visibility = View.GONE
        }
        func?.let {
            binding.actionLabel.text = func
        }

        builder.setView(binding.root)
        val infoDialog = builder.create()
        // A transparent window background leaves all visible background to the inflated layout.
        infoDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        infoDialog.show()

        binding.closeButton.bindClick {
            infoDialog.dismiss()
        }


        binding.actionButton.bindClick {
            confirmationFunction?.invoke()
            infoDialog.dismiss()
        }
    }


    // Centers the label horizontally over the slider's current thumb position.
    fun positionLabel(slider: Slider, invisibleLabel: TextView) {
        // Example: range 0..100 and value 25 give ratio 0.25; with track width 400, x 10 and side
        // padding 20 the thumb sits at 130, so a 60-wide label gets x 100. The label must already
        // be measured, or its half width is 0.
        val ratio = (slider.value - slider.valueFrom) / (slider.valueTo - slider.valueFrom)
        val quantityTouchX =
            ratio * slider.trackWidth + slider.x + slider.trackSidePadding
        val labelHalfWidth = invisibleLabel.width / 2f
        invisibleLabel.x = quantityTouchX - labelHalfWidth
    }
}
