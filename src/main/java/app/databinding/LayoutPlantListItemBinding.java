/*
 * Abstract binding for a plant list row, holding a downMark image and the amount and name labels
 * as final fields. The concrete subclass maps the views and passes them in this constructor's
 * order (downMark, amount, name), which differs from their slot order there.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * plantAmountLabel and plantNameLabel are both TextViews, so their argument order must match the layout. No
 * observable fields are tracked.
 */
public abstract class LayoutPlantListItemBinding extends ViewDataBinding {
    /**
     * An ImageView, so the layout's down_mark view must be an ImageView or a subclass.
     */
    public final ImageView downMark;

    public final TextView plantAmountLabel;

    public final TextView plantNameLabel;

    public LayoutPlantListItemBinding(final Object _bindingComponent, final View _root,
            final ImageView downMark, final TextView plantAmountLabel,
            final TextView plantNameLabel) {
        super(_bindingComponent, _root, 0);
        this.downMark = downMark;
        this.plantAmountLabel = plantAmountLabel;
        this.plantNameLabel = plantNameLabel;
    }
}
