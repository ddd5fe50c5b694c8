/*
 * Dismisses its dialog when clicked. The stored mode picks a branch, but every branch does the
 * same dismissal.
 */
package app.ui.detail;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CancelClickListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog alertDialog;

    @Override
    public final void onClick(View view)
    {
        // Mode 0 and any other mode both end in alertDialog.dismiss(), so the mode value has no
        // visible effect here.
        switch (mode) {
            case 0: {
                final AlertDialog removeAlertDialog = this.alertDialog;
                removeAlertDialog.dismiss();
                break;
            }
            default: {
                final AlertDialog alertDialog = this.alertDialog;
                alertDialog.dismiss();
            }
        }
    }

    public CancelClickListener(AlertDialog alertDialog, int mode)
    {
        this.mode = mode;
        this.alertDialog = alertDialog;
    }
}
