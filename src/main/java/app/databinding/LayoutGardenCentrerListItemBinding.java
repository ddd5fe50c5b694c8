/*
 * Holds the five typed views of a list row, filled once by the subclass constructor. It tracks no
 * observable fields and does no binding itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Three of the fields are TextViews passed in nameLabel, priceLabel, seedsLabel order. Swapping them
 * compiles but binds the wrong views.
 */
public abstract class LayoutGardenCentrerListItemBinding extends ViewDataBinding {
    /**
     * Final, so it refers to the same view for the binding's whole life.
     */
    public final ImageView iconView;

    public final TextView nameLabel;

    /**
     * Typed as a plain View, so any widget with that id fits without a cast failing.
     */
    public final View packet;

    public final TextView priceLabel;

    public final TextView seedsLabel;

    public LayoutGardenCentrerListItemBinding(final Object _bindingComponent, final View _root,
            final ImageView iconView, final TextView nameLabel,
            final View packet, final TextView priceLabel, final TextView seedsLabel) {
        // The 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.nameLabel = nameLabel;
        this.packet = packet;
        this.priceLabel = priceLabel;
        this.seedsLabel = seedsLabel;
    }
}
