/*
 * Routes a dialog's cancel event into ProgressDialogHelper.dismiss, so cancelling and dismissing
 * take one path.
 */
package app.progress

import android.content.DialogInterface

/** Dismisses the helper's dialog when it is cancelled. */
class CancelListener(private val helper: ProgressDialogHelper) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        helper.dismiss()
    }
}
