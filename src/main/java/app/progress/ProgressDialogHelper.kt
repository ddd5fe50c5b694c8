/*
 * Shows a message in a non-cancelable dialog built around one inflated progress layout that also
 * serves as the holder's root. The first showMessage call creates and shows the dialog; later
 * calls only change the label until dismiss clears the dialog, after which the next call builds a
 * new one.
 */
package app.progress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutProgressBinding
import com.soldalio.greenempire.R
import ui.base.RootViewHolder

// Non-cancelable progress dialog that shows a message.
class ProgressDialogHelper(
    inflater: LayoutInflater
) : RootViewHolder() {
    val binding = DataBindingUtil.inflate<LayoutProgressBinding>(
        inflater, R.layout.layout_progress, null, false
    )

    var dialog: AlertDialog? = null

    init {
        root = binding.root
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    fun showMessage(message: CharSequence) {
        binding.textLabel.text = message

        if (dialog == null) {
            val builder = AlertDialog.Builder(context, R.style.Light_Dialog)
            builder.setCancelable(false)
            // The root may still sit in the previous dialog after dismiss.
            (binding.root.parent as? ViewGroup)?.removeView(binding.root)
            builder.setView(binding.root)
            builder.setOnCancelListener(CancelListener(this))

            dialog = builder.create()

            // mutate() gives this dialog its own copy of the drawable state, so its changes don't
            // reach other users of the resource.
            val background = ContextCompat.getDrawable(context, R.drawable.rect_corners_8dp)?.mutate()
            dialog?.window?.setBackgroundDrawable(background)
            dialog?.show()
        }
    }
}
