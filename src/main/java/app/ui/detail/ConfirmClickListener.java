/*
 * On confirm, reads the typed quantity from the picker's text field and passes it, with the dialog
 * and plant, to a three-argument callback. The number comes from the field's text at click time
 * rather than from a held counter, so typed edits count.
 */
package app.ui.detail;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.app.domain.model.Plant;

import app.databinding.LayoutPlantStorePlantQuantityPickerBinding;

import kotlin.jvm.functions.Function3;

public final class ConfirmClickListener implements View.OnClickListener {
    public final LayoutPlantStorePlantQuantityPickerBinding binding;
    public final Function3 onActionButtonClicked;
    public final AlertDialog alertDialog;
    public final Plant plant;

    @Override
    public final void onClick(View view)
    {
        final LayoutPlantStorePlantQuantityPickerBinding binding = this.binding;
        final Function3 onActionButtonClicked = this.onActionButtonClicked;
        final AlertDialog alertDialog = this.alertDialog;
        final Plant plant = this.plant;

        // An empty field is a quantity of 0, as QuantityWatcher reads it; the field takes digits
        // only, and no more than an int holds.
        final String quantity = binding.quantityInput.getText().toString();
        // The listener does not dismiss the dialog; the callback receives it and decides. Example:
        // text "12" gives 12, and empty text gives 0.
        onActionButtonClicked.invoke(
            alertDialog,
            plant,
            quantity.isEmpty() ? 0 : Integer.parseInt(quantity)
        );
    }

    public ConfirmClickListener(LayoutPlantStorePlantQuantityPickerBinding plantPurchaseBinding, Function3 onActionButtonClicked, AlertDialog alertDialog, Plant plant)
    {
        this.binding = plantPurchaseBinding;
        this.onActionButtonClicked = onActionButtonClicked;
        this.alertDialog = alertDialog;
        this.plant = plant;
    }
}
