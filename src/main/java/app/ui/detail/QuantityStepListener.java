package app.ui.detail;

import android.view.View;

import app.databinding.PlantPurchaseBinding;

import pelvorio.GardenViewHolder;

import app.orders.OrderViewHolder;

import ui.market.PlantMarketViewHolder;

import functional.UnaryFunction;

import ref.IntHolder;

public final class QuantityStepListener implements View.OnClickListener {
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
                // Step up by 5. The floor only acts if the value was negative or wraps past
                // Integer.MAX_VALUE. Example: 12 becomes 17.
                final int n = quantity.value = Math.max(0, quantity.value + 5);
                binding.quantityInput.setText(String.valueOf(n));
                break;
            }
            case 1: {
                final UnaryFunction onActionClicked = (UnaryFunction) this.payload;
                final OrderViewHolder this$0 = (OrderViewHolder) this.extra;
                // Modes 1, 2 and default each pass the result of e() from their holder.
                onActionClicked.apply(this$0.e());
                break;
            }
            case 2: {
                final UnaryFunction onClick = (UnaryFunction) this.payload;
                final PlantMarketViewHolder this$2 = (PlantMarketViewHolder) this.extra;
                onClick.apply(this$2.e());
                break;
            }
            default: {
                final UnaryFunction onClicked = (UnaryFunction) this.payload;
                final GardenViewHolder this$3 = (GardenViewHolder)this.extra;
                onClicked.apply(this$3.e());
                break;
            }
        }
    }


    public QuantityStepListener(Object payload, Object extra, int mode)
    {
        this.mode = mode;
        this.payload = payload;
        this.extra = extra;
    }
}
