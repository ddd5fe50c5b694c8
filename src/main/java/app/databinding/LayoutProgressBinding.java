/*
 * Holds the progress layout's label as a final TextView, set once from the constructor argument. A
 * null argument is stored as it is.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes one text label. It tracks no observable fields, as the 0 passed to super shows.
 */
public abstract class LayoutProgressBinding extends ViewDataBinding {
    public final TextView textLabel;

    public LayoutProgressBinding(final Object _bindingComponent, final View _root,
            final TextView textLabel) {
        super(_bindingComponent, _root, 0);
        this.textLabel = textLabel;
    }
}
