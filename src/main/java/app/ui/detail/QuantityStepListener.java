/*
 * Mode-switched click listener. Mode 0 adds five to a shared quantity, floored at zero, and shows
 * it in the picker's text field. Modes 1, 2 and the default pass an order, market or garden row's
 * adapter position, read at click time, to a one-argument callback. Payload and extra must be the
 * types the chosen mode casts to, or the click fails with a ClassCastException.
 */
package app.ui.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutPlantStorePlantQuantityPickerBinding;

import pelvorio.GardenViewHolder;

import app.orders.OrderOrPlantViewHolder;

import ui.market.PlantMarketViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;

public final class QuantityStepListener implements View.OnClickListener {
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
                // The result is written back to the holder before display, so the counter and the
                // field agree. Example: 8 becomes 13, and -2 becomes 3.
                final int n = quantity.element = Math.max(0, quantity.element + 5);
                binding.quantityInput.setText(String.valueOf(n));
                break;
            }
            case 1: {
                final Function1 onActionClicked = (Function1) this.payload;
                final OrderOrPlantViewHolder holder = (OrderOrPlantViewHolder) this.extra;
                // Modes 1, 2 and default each pass the adapter position of their holder; modes 1
                // and 2 pass nothing while the row is being removed (NO_POSITION).
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) onActionClicked.invoke(holder.getAdapterPosition());
                break;
            }
            case 2: {
                final Function1 onClick = (Function1) this.payload;
                final PlantMarketViewHolder holder = (PlantMarketViewHolder) this.extra;
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) onClick.invoke(holder.getAdapterPosition());
                break;
            }
            default: {
                final Function1 onClicked = (Function1) this.payload;
                final GardenViewHolder holder = (GardenViewHolder)this.extra;
                // Unlike modes 1 and 2, this passes the position without comparing it to
                // NO_POSITION.
                onClicked.invoke(holder.getAdapterPosition());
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
