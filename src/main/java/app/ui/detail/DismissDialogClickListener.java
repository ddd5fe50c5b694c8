/*
 * Dismisses the AlertDialog it was built with whenever the view it is attached to is clicked.
 */
package app.ui.detail;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog alertDialog;

    @Override
    public final void onClick(View v)
    {
        // Modes 0, 1 and any other value all dismiss the same dialog; the mode changes nothing.
        switch (mode) {
            case 0: {
                final AlertDialog discardAlertDialog = this.alertDialog;
                discardAlertDialog.dismiss();
                break;
            }
            case 1: {
                final AlertDialog alertDialog = this.alertDialog;
                alertDialog.dismiss();
                break;
            }
            default: {
                final AlertDialog alertDialog = this.alertDialog;
                alertDialog.dismiss();
                break;
            }
        }
    }


    /**
     * Both fields are final and set only here, so the listener always dismisses the one dialog
     * passed in; mode is stored for the switch in onClick.
     */
    public DismissDialogClickListener(AlertDialog alertDialog, int mode)
    {
        this.mode = mode;
        this.alertDialog = alertDialog;
    }
}
