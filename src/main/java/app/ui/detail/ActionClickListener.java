package app.ui.detail;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.app.domain.model.Plant;

import functional.QuadConsumer;

import ref.IntHolder;

public final class ActionClickListener implements View.OnClickListener {
    public final QuadConsumer callback;
    public final AlertDialog alertDialog;
    public final Plant plant;
    public final IntHolder quantity;
    public final IntHolder totalPrice;

    @Override
    public final void onClick(View view)
    {
        final QuadConsumer onActionButtonClicked = this.callback;
        final AlertDialog alertDialog = this.alertDialog;
        final Plant wrappedObject = this.plant;
        final IntHolder quantity = this.quantity;
        final IntHolder totalPrice = this.totalPrice;

        // The holders are read at click time, so values written to them after construction are the
        // ones passed on. The callback gets the dialog and plant unchanged.
        onActionButtonClicked.accept(
            alertDialog,
            wrappedObject,
            quantity.value,
            totalPrice.value
        );
    }

    public ActionClickListener(QuadConsumer quadConsumer, AlertDialog alertDialog, Plant plant, IntHolder quantity, IntHolder totalPrice)
    {
        this.callback = quadConsumer;
        this.alertDialog = alertDialog;
        this.plant = plant;
        this.quantity = quantity;
        this.totalPrice = totalPrice;
    }
}
