/*
 * Mode-switched click listener in which payload and extra change meaning with the mode. Mode 0
 * hands a dialog to a callback, and mode 1 lowers a shared quantity by five and shows it in the
 * picker. Modes 2 to 4 pass a row's adapter position to a callback. Any other mode asks a research
 * category holder for one tier's details. Each mode needs the matching object types, or its casts
 * fail on click.
 */
package app.ui.detail;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.databinding.LayoutPlantStorePlantQuantityPickerBinding;

import app.garden.products.ProductViewHolder;

import app.plantlist.PlantItemViewHolder;

import app.ui.categories.PlantCategoryViewHolder;

import app.ui.model.ResearchCategoryItem;

import app.ui.model.ResearchCategoryViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object payload;
    public final Object extra;

    @Override
    public final void onClick(View view)
    {
        switch (mode) {
            case 0: {
                final Function1 onActionButtonClicked = (Function1) this.payload;
                final AlertDialog alertDialog = (AlertDialog) this.extra;
                // Only the dialog is passed; dismissing it is up to the callback.
                onActionButtonClicked.invoke(alertDialog);
                break;
            }
            case 1: {
                final IntRef quantity = (IntRef) this.payload;
                final LayoutPlantStorePlantQuantityPickerBinding binding = (LayoutPlantStorePlantQuantityPickerBinding) this.extra;
                // Subtracts five with a floor of zero and stores the result back before display.
                // Example: 12 becomes 7, and 3 becomes 0.
                final int n = quantity.element = Math.max(0, quantity.element - 5);
                binding.quantityInput.setText(String.valueOf(n));
                break;
            }
            case 2: {
                final Function1 onClicked = (Function1) this.payload;
                final PlantCategoryViewHolder holder = (PlantCategoryViewHolder) this.extra;
                // Passes the holder's adapter position to the callback.
                onClicked.invoke(holder.getAdapterPosition());
                break;
            }
            case 3: {
                final Function1 onClick = (Function1) this.payload;
                final PlantItemViewHolder holder = (PlantItemViewHolder) this.extra;
                // Like modes 2 and 4, this makes no NO_POSITION comparison, so the callback
                // receives whatever position the holder reports.
                onClick.invoke(holder.getAdapterPosition());
                break;
            }
            case 4: {
                final Function1 onClicked = (Function1) this.payload;
                final ProductViewHolder holder = (ProductViewHolder) this.extra;
                onClicked.invoke(holder.getAdapterPosition());
                break;
            }
            default: {
                // Here the roles swap: payload is the holder and extra is the tier. The holder's
                // own onResearchDetailsRequested callback receives that tier's research.
                final ResearchCategoryViewHolder holder = (ResearchCategoryViewHolder)this.payload;
                final ResearchCategoryItem.Tier tier = (ResearchCategoryItem.Tier)this.extra;
                holder.onResearchDetailsRequested.invoke(tier.getResearch());
                break;
            }
        }
    }

    public MultiActionClickListener(Object payload, Object extra, int mode)
    {
        this.mode = mode;
        this.payload = payload;
        this.extra = extra;
    }
}
