/*
 * Inflates a panel layout, makes its root the registry's view, and offers setters for the panel's
 * single content view, title text and tint. Construction wires the close button and pads the right
 * edge by the top-right corner inset, so callers only need to supply content and colours.
 */
package app.ui.panel

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import app.backup.DialogClickListener
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.corners.RoundedCornerCompat
import app.corners.RoundedCornerProvider
import app.databinding.LayoutPanelBinding
import androidx.core.graphics.ColorUtils
import ui.base.ItemRegistry

class FloatingPanelView(

    inflater: LayoutInflater,
    parent: ViewGroup?,
    override val clickOperator: ClickGate,
    cornerProvider: RoundedCornerProvider,

    ) : ItemRegistry<PanelListener>(), ClickOperatorOwner {

    val binding = LayoutPanelBinding.inflate(inflater, parent, false)

    init {
        root = binding.root

        binding.closeButton.bindClick(DialogClickListener(this, 3))

        // Keep the panel clear of the top-right screen inset.
        val topRight = cornerProvider.getCorner(RoundedCornerCompat.Corner.TOP_RIGHT)
        // Only the right padding changes, set to rect.right truncated to whole pixels.
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop,
            topRight.rect.right.toInt(),
            binding.root.paddingBottom
        )
    }

    fun setContent(content: View) {
        with(binding.contentContainer) {
            // Clearing first keeps at most one content view; addView still throws if the given
            // view already has another parent.
            removeAllViews()
            addView(content)
        }
    }

    fun setTint(@ColorInt color: Int) {
        // Each channel is averaged and truncated: red 0xFFFF0000 gives 0xFF7F0000 for the toolbar
        // here and 0xFFFF7F7F for the content background below.
        binding.toolbar.setBackgroundColor(ColorUtils.blendARGB(color, Color.BLACK, 0.5f))
        binding.contentContainer.setBackgroundColor(ColorUtils.blendARGB(color, Color.WHITE, 0.5f))
    }

    fun setMessage(value: CharSequence) {
        // Shown in the title label, replacing any earlier text.
        binding.titleLabel.text = value
    }
}
