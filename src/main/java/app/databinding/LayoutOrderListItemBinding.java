/*
 * Abstract holder for an order row's four TextViews, stored once as final fields by the subclass
 * constructor. It passes 0 observable fields up and does no binding itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutOrderListItemBinding extends ViewDataBinding {

    public final TextView clientNameLabel;
    /**
     * Typed as TextView, so the view mapped to this field must be a TextView or one of its
     * subclasses.
     */
    public final TextView fulfillButton;
    public final TextView textLabel;
    public final TextView totalPriceLabel;

    /**
     * Four TextView parameters. The compiler accepts any order, so only the caller decides which
     * label is first.
     */
    public LayoutOrderListItemBinding(Object bindingComponent,
                        View root,
                        TextView clientNameLabel,
                        TextView fulfillButton,
                        TextView textLabel,
                        TextView totalPriceLabel) {
        super(bindingComponent, root, 0);
        this.clientNameLabel = clientNameLabel;
        this.fulfillButton = fulfillButton;
        this.textLabel = textLabel;
        this.totalPriceLabel = totalPriceLabel;
    }
}
