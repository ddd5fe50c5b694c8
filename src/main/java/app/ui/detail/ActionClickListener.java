/*
 * Forwards a button click to a four-argument callback, handing it the dialog, the plant, the
 * current quantity and the total price. The two numbers live in shared IntRef holders and are read
 * only when the click happens, so changes made to them after construction reach the callback.
 */
package app.ui.detail;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.app.domain.model.Plant;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Ref.IntRef;

public final class ActionClickListener implements View.OnClickListener {
    public final Function4 callback;
    public final AlertDialog alertDialog;
    public final Plant plant;
    public final IntRef quantity;
    public final IntRef totalPrice;

    @Override
    public final void onClick(View view)
    {
        final Function4 onActionButtonClicked = this.callback;
        final AlertDialog alertDialog = this.alertDialog;
        final Plant plant = this.plant;
        final IntRef quantity = this.quantity;
        final IntRef totalPrice = this.totalPrice;

        // Passes the ints held at click time. The listener neither dismisses the dialog nor checks
        // the values.
        onActionButtonClicked.invoke(
            alertDialog,
            plant,
            quantity.element,
            totalPrice.element
        );
    }

    public ActionClickListener(Function4 callback, AlertDialog alertDialog, Plant plant, IntRef quantity, IntRef totalPrice)
    {
        this.callback = callback;
        this.alertDialog = alertDialog;
        this.plant = plant;
        this.quantity = quantity;
        this.totalPrice = totalPrice;
    }
}
