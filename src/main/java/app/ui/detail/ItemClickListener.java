/*
 * One click listener whose behaviour is picked by an integer mode, with two untyped fields whose
 * meaning depends on that mode. Mode 0 raises a shared quantity by one and echoes it into the
 * picker's text field. The other modes hand a list row's adapter position to a one-argument
 * callback. Each mode must be built with matching payload and extra types, since a mismatch only
 * shows up as a ClassCastException when the view is clicked.
 */
package app.ui.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutPlantStorePlantQuantityPickerBinding;

import app.garden.list.GardenItemViewHolder;

import app.orders.OrderOrPlantViewHolder;

import app.ui.wiki.TopicViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;

public final class ItemClickListener implements View.OnClickListener {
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
                // Adds one, clamps at zero and writes the result back into the shared holder
                // before showing it. Example: 4 becomes 5, while -3 gives -2 and is clamped to 0.
                final int n = quantity.element = Math.max(0, quantity.element + 1);
                binding.quantityInput.setText(String.valueOf(n));
                break;
            }
            case 1: {
                final Function1 onClicked = (Function1) this.payload;
                final GardenItemViewHolder holder = (GardenItemViewHolder) this.extra;
                // Passes whatever position the garden holder reports at click time, without the
                // NO_POSITION comparison that modes 2 and 3 make.
                onClicked.invoke(holder.getAdapterPosition());
                break;
            }
            // Modes 2 and 3 behave the same, both passing the adapter position of an
            // OrderOrPlantViewHolder, and nothing while its row is being removed (NO_POSITION).
            case 2: {
                final Function1 onClicked = (Function1) this.payload;
                final OrderOrPlantViewHolder holder = (OrderOrPlantViewHolder) this.extra;
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) onClicked.invoke(holder.getAdapterPosition());
                break;
            }
            case 3: {
                final Function1 onClick = (Function1) this.payload;
                final OrderOrPlantViewHolder holder = (OrderOrPlantViewHolder) this.extra;
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) onClick.invoke(holder.getAdapterPosition());
                break;
            }
            default: {
                final Function1 onClicked = (Function1) this.payload;
                final TopicViewHolder holder = (TopicViewHolder)this.extra;
                onClicked.invoke(holder.getAdapterPosition());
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
