/*
 * Abstract data binding for the main activity layout; ActivityMainBindingImpl supplies the mapped
 * views and the rebind logic.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the toast container. The layout tracks no observable fields.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Zero observed fields, which matches the count passed to super below.
     */
    public static final int LOCAL_FIELD_COUNT;

    /**
     * Filled from slot 2 of the views mapped in ActivityMainBindingImpl.
     */
    public final ConstraintLayout toastContainer;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ActivityMainBinding(final Object _bindingComponent, final View _root,
            final ConstraintLayout toastContainer) {
        // The 0 must stay equal to LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.toastContainer = toastContainer;
    }
}
