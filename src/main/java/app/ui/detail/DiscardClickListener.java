/*
 * Forwards a discard click to a two-argument callback, with the dialog and the order id fixed at
 * construction.
 */
package app.ui.detail;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function2;

public final class DiscardClickListener implements View.OnClickListener {
    public final Function2 onDiscard;
    public final AlertDialog alertDialog;
    public final String orderId;

    @Override
    public final void onClick(View view) {
        final Function2 onDiscardButtonClicked = this.onDiscard;
        final AlertDialog alertDialog = this.alertDialog;
        final String orderId = this.orderId;

        // The dialog is handed over, not dismissed here, so closing it is left to the callback.
        onDiscardButtonClicked.invoke(alertDialog, orderId);
    }

    public DiscardClickListener(Function2 onDiscard, AlertDialog alertDialog, String orderId)
    {
        this.onDiscard = onDiscard;
        this.alertDialog = alertDialog;
        this.orderId = orderId;
    }
}
