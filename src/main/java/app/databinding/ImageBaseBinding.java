package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {

    public final ImageView collectedView;

    public final ImageView iconView;

    public final TextView orderLabel;

    /**
     * Passes 0 local fields, so no observable fields are tracked; the three views are final.
     */
    public ImageBaseBinding(Object component, View root, ImageView collectedView, ImageView iconView, TextView orderLabel) {
        super(component, root, 0);
        this.collectedView = collectedView;
        this.iconView = iconView;
        this.orderLabel = orderLabel;
    }

}
