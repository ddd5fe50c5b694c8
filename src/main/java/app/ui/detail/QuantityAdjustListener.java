/*
 * Click listener switched by mode. Mode 0 lowers a shared quantity by one and mode 1 raises it by
 * ten; each is floored at zero and echoed into the picker field. Any other mode selects the
 * research of a category's first tier through the holder's callback.
 */
package app.ui.detail;

import android.view.View;

import app.databinding.LayoutPlantStorePlantQuantityPickerBinding;

import app.ui.model.ResearchCategoryItem;

import app.ui.model.ResearchCategoryViewHolder;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Ref.IntRef;

public final class QuantityAdjustListener implements View.OnClickListener {
    public final int mode;
    public final Object payload;
    public final Object extra;

    @Override
    public final void onClick(View view)
    {
        switch (mode) {
            case 0: {
                final IntRef quantity = (IntRef) this.payload;
                final LayoutPlantStorePlantQuantityPickerBinding binding = (LayoutPlantStorePlantQuantityPickerBinding) this.extra;
                // Example: 1 becomes 0, and 0 stays 0 because of the floor.
                final int n = quantity.element = Math.max(0, quantity.element - 1);
                binding.quantityInput.setText(String.valueOf(n));
                break;
            }
            case 1: {
                final IntRef quantity = (IntRef) this.payload;
                final LayoutPlantStorePlantQuantityPickerBinding binding = (LayoutPlantStorePlantQuantityPickerBinding) this.extra;
                // Example: 7 becomes 17, stored back into the holder before the field is updated.
                final int n = quantity.element = Math.max(0, quantity.element + 10);
                binding.quantityInput.setText(String.valueOf(n));
                break;
            }
            default: {
                final ResearchCategoryViewHolder holder = (ResearchCategoryViewHolder)this.payload;
                final ResearchCategoryItem item = (ResearchCategoryItem)this.extra;
                // Kotlin's first throws NoSuchElementException on an empty tier list, so this mode
                // needs an item with at least one tier.
                holder.onResearchSelected.invoke(CollectionsKt.first(item.getTiers()).getResearch());
                break;
            }
        }
    }

    public QuantityAdjustListener(Object payload, Object extra, int mode)
    {
        this.mode = mode;
        this.payload = payload;
        this.extra = extra;
    }
}
