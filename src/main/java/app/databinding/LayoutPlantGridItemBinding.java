/*
 * Abstract binding for a plant grid cell, holding its amount label, image and name label as final
 * fields. The concrete subclass maps the views and passes them in this constructor's order, which
 * is sorted by field name rather than by slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutPlantGridItemBinding extends ViewDataBinding {

    public final TextView amountLabel;

    public final ImageView imageView;

    public final TextView nameLabel;

    /**
     * Passes 0 local fields, so no observable fields are tracked; the three views are final.
     */
    public LayoutPlantGridItemBinding(Object component, View root, TextView amountLabel, ImageView imageView, TextView nameLabel) {
        super(component, root, 0);
        this.amountLabel = amountLabel;
        this.imageView = imageView;
        this.nameLabel = nameLabel;
    }

}
