package app.ui.detail;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.databinding.PlantPurchaseBinding;

import app.garden.products.ProductViewHolder;

import app.plantlist.PlantItemViewHolder;

import app.ui.categories.PlantCategoryViewHolder;

import app.ui.model.ResearchCategoryItem;

import app.ui.model.ResearchCategoryViewHolder;

import functional.UnaryFunction;

import ref.IntHolder;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object payload;
    public final Object extra;

    @Override
    public final void onClick(View view)
    {
        // The mode fixes the types of payload and extra; a mismatch throws ClassCastException on
        // click.
        switch (mode) {
            case 0: {
                final UnaryFunction onActionButtonClicked = (UnaryFunction) this.payload;
                final AlertDialog alertDialog = (AlertDialog) this.extra;
                onActionButtonClicked.apply(alertDialog);
                break;
            }
            case 1: {
                final IntHolder quantity = (IntHolder) this.payload;
                final PlantPurchaseBinding binding = (PlantPurchaseBinding) this.extra;
                // Step down by 5, floored at 0. Example: 3 becomes 0.
                final int n = quantity.value = Math.max(0, quantity.value - 5);
                binding.quantityInput.setText(String.valueOf(n));
                break;
            }
            case 2: {
                final UnaryFunction onClicked = (UnaryFunction) this.payload;
                final PlantCategoryViewHolder this$0 = (PlantCategoryViewHolder) this.extra;
                // Passes the result of e() from the holder to the callback.
                onClicked.apply(this$0.e());
                break;
            }
            case 3: {
                final UnaryFunction onClick = (UnaryFunction) this.payload;
                final PlantItemViewHolder this$2 = (PlantItemViewHolder) this.extra;
                onClick.apply(this$2.e());
                break;
            }
            case 4: {
                final UnaryFunction onClicked2 = (UnaryFunction) this.payload;
                final ProductViewHolder this$3 = (ProductViewHolder) this.extra;
                onClicked2.apply(this$3.e());
                break;
            }
            default: {
                // Here payload and extra swap roles: the holder is in payload and the tier in
                // extra.
                final ResearchCategoryViewHolder this$4 = (ResearchCategoryViewHolder)this.payload;
                final ResearchCategoryItem.Tier tier = (ResearchCategoryItem.Tier)this.extra;
                this$4.onResearchDetailsRequested.apply(tier.research);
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
