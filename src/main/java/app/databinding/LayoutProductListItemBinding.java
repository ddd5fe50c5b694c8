/*
 * Holds a product list item's frame, price label and text view as final fields, each assigned once
 * from the constructor argument of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldalio.flatframelayout.widget.FlatFrameLayout;

/**
 * Exposes a frame and two labels. In LayoutProductListItemBindingImpl the frame is the layout root.
 */
public abstract class LayoutProductListItemBinding extends ViewDataBinding {
    public final FlatFrameLayout frame;

    public final TextView priceLabel;

    public final TextView textView;

    /**
     * Both labels are TextViews, so swapping priceLabel and textView still compiles.
     */
    public LayoutProductListItemBinding(final Object _bindingComponent, final View _root,
            final FlatFrameLayout frame, final TextView priceLabel,
            final TextView textView) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.frame = frame;
        this.priceLabel = priceLabel;
        this.textView = textView;
    }
}
