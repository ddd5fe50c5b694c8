package app.ui.detail;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.app.domain.model.Plant;

import app.databinding.PlantPurchaseBinding;

import kotlin.jvm.functions.Function3;

public final class ConfirmClickListener implements View.OnClickListener {
    public final PlantPurchaseBinding binding;
    public final Function3 onActionButtonClicked;
    public final AlertDialog alertDialog;
    public final Plant plant;

    @Override
    public final void onClick(View view)
    {
        final PlantPurchaseBinding binding = this.binding;
        final Function3 onActionButtonClicked = this.onActionButtonClicked;
        final AlertDialog alertDialog = this.alertDialog;
        final Plant plant = this.plant;

        // Integer.parseInt throws NumberFormatException for empty text, non-digits or values
        // beyond int range. Nothing here catches it, so the callback is not reached.
        onActionButtonClicked.invoke(
            alertDialog,
            plant,
            Integer.parseInt(binding.quantityInput.getText().toString())
        );
    }

    public ConfirmClickListener(PlantPurchaseBinding plantPurchaseBinding, Function3 ternaryFunction, AlertDialog alertDialog, Plant plant)
    {
        this.binding = plantPurchaseBinding;
        this.onActionButtonClicked = ternaryFunction;
        this.alertDialog = alertDialog;
        this.plant = plant;
    }
}
