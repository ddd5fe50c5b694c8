/*
 * Two-mode click listener. Mode 0 runs an optional no-argument callback and then closes a dialog.
 * Any other mode lowers a shared quantity by ten, floored at zero, and writes it into the picker
 * field. The field named binding holds the dialog in mode 0.
 */
package app.ui.detail;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

import app.databinding.LayoutPlantStorePlantQuantityPickerBinding;

import kotlin.jvm.internal.Ref.IntRef;

public final class QuantityClickListener implements View.OnClickListener {
    public final int mode;
    public final Object payload;
    public final Object binding;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                final Function0 onActionButtonClicked = (Function0)this.payload;
                final AlertDialog alertDialog = (AlertDialog)this.binding;
                // A null callback is allowed and the dialog is still dismissed; dismissal always
                // comes after the callback has run.
                if (onActionButtonClicked != null) {
                    onActionButtonClicked.invoke();
                }
                alertDialog.dismiss();
                break;
            }
            default: {
                final IntRef quantity = (IntRef)this.payload;
                final LayoutPlantStorePlantQuantityPickerBinding binding = (LayoutPlantStorePlantQuantityPickerBinding)this.binding;
                // Example: 25 becomes 15, and 7 becomes 0.
                final int n = quantity.element = Math.max(0, quantity.element - 10);
                binding.quantityInput.setText(String.valueOf(n));
                break;
            }
        }
    }


    public QuantityClickListener(Object payload, Object extra, int mode)
    {
        this.mode = mode;
        this.payload = payload;
        this.binding = extra;
    }
}
