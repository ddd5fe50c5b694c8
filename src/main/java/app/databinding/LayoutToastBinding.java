/*
 * Abstract typed handle for the toast layout. Callers read label, and the generated subclass finds
 * that view and passes it up through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes one label. No observable fields are tracked, matching the 0 passed to super.
 */
public abstract class LayoutToastBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final TextView label;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public LayoutToastBinding(final Object _bindingComponent, final View _root,
            final TextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }
}
