package app.ui.detail;

import android.view.View;

import app.databinding.PlantPurchaseBinding;

import app.garden.list.GardenItemViewHolder;

import app.orders.OrderViewHolder;

import app.ui.wiki.TopicViewHolder;

import functional.UnaryFunction;

import ref.IntHolder;

public final class ItemClickListener implements View.OnClickListener {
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
                final IntHolder quantity = (IntHolder) this.payload;
                final PlantPurchaseBinding binding = (PlantPurchaseBinding) this.extra;
                // Step up by 1. The floor only acts on a negative value or int overflow. Example:
                // 4 becomes 5.
                final int n = quantity.value = Math.max(0, quantity.value + 1);
                binding.quantityInput.setText(String.valueOf(n));
                break;
            }
            case 1: {
                final UnaryFunction onClicked = (UnaryFunction) this.payload;
                final GardenItemViewHolder this$0 = (GardenItemViewHolder) this.extra;
                onClicked.apply(this$0.e());
                break;
            }
            // Modes 2 and 3 behave the same, both passing the result of e() from an
            // OrderViewHolder.
            case 2: {
                final UnaryFunction onClicked = (UnaryFunction) this.payload;
                final OrderViewHolder this$2 = (OrderViewHolder) this.extra;
                onClicked.apply(this$2.e());
                break;
            }
            case 3: {
                final UnaryFunction onClick = (UnaryFunction) this.payload;
                final OrderViewHolder this$3 = (OrderViewHolder) this.extra;
                onClick.apply(this$3.e());
                break;
            }
            default: {
                final UnaryFunction onClicked = (UnaryFunction) this.payload;
                final TopicViewHolder this$4 = (TopicViewHolder)this.extra;
                onClicked.apply(this$4.e());
                break;
            }
        }
    }



    public ItemClickListener(Object payload, Object extra, int mode)
    {
        this.mode = mode;
        this.payload = payload;
        this.extra = extra;
    }
}
