/*
 * Abstract binding for a plant market row, exposing the name, price per unit, quantity and sell
 * views as final fields. The concrete subclass maps them and passes them in name, price, quantity,
 * sell order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds four views of one type, so a swapped constructor argument still compiles. The 0 passed up
 * is the local field count.
 */
public abstract class LayoutPlantListMarketItemBinding extends ViewDataBinding {

    public final TextView nameLabel;
    public final TextView pricePerUnitLabel;
    public final TextView quantityLabel;
    /**
     * Typed as a TextView, so the layout's sell view must be a TextView or a subclass such as
     * Button.
     */
    public final TextView sellButton;

    public LayoutPlantListMarketItemBinding(Object bindingComponent, View root, TextView nameLabel, TextView pricePerUnitLabel, TextView quantityLabel, TextView sellButton) {
        super(bindingComponent, root, 0);
        this.nameLabel = nameLabel;
        this.pricePerUnitLabel = pricePerUnitLabel;
        this.quantityLabel = quantityLabel;
        this.sellButton = sellButton;
    }
}
