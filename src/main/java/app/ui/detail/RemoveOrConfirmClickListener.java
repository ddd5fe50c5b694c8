/*
 * Forwards a click to a two-argument callback with the dialog and a mode-dependent second
 * argument. Mode 0 sends an ObjectType for removal, and any other mode sends an order id string.
 */
package app.ui.detail;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.app.domain.model.ObjectType;

import kotlin.jvm.functions.Function2;

public final class RemoveOrConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final Function2 callback;
    public final AlertDialog alertDialog;
    /**
     * Typed as Object because its content changes with the mode. It must be an ObjectType for mode
     * 0 and a String otherwise.
     */
    public final Object payload;

    @Override
    public final void onClick(View view)
    {
        switch (mode) {
            case 0: {
                final Function2 onRemoveButtonClicked = this.callback;
                final AlertDialog alertDialog = this.alertDialog;
                final ObjectType type = (ObjectType)this.payload;
                // The dialog is passed rather than dismissed, so closing it is the callback's job.
                onRemoveButtonClicked.invoke(alertDialog, type);
                break;
            }
            default: {
                final Function2 onConfirmButtonClicked = this.callback;
                final AlertDialog alertDialog = this.alertDialog;
                final String orderId = (String)this.payload;
                onConfirmButtonClicked.invoke(alertDialog, orderId);
            }
        }
    }



    public RemoveOrConfirmClickListener(Function2 callback, AlertDialog alertDialog, Object payload, int mode)
    {
        this.mode = mode;
        this.callback = callback;
        this.alertDialog = alertDialog;
        this.payload = payload;
    }
}
