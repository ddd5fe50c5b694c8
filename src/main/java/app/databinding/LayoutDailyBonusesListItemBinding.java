/*
 * Abstract holder for one daily-bonus row: a collected mark, an icon and an order label, passed in
 * by a subclass and stored in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutDailyBonusesListItemBinding extends ViewDataBinding {

    /**
     * collectedMark and icon share the ImageView type, so swapping them in the constructor call
     * still compiles.
     */
    public final ImageView collectedMark;

    public final ImageView icon;

    public final TextView orderLabel;

    /**
     * Passes 0 local fields, so no observable fields are tracked; the three views are final.
     */
    public LayoutDailyBonusesListItemBinding(Object component, View root, ImageView collectedMark, ImageView icon, TextView orderLabel) {
        super(component, root, 0);
        this.collectedMark = collectedMark;
        this.icon = icon;
        this.orderLabel = orderLabel;
    }

}
