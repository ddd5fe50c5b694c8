/*
 * Base for bindings that expose a single view. The constructor stores that view with no observable
 * fields, and a subclass may pass up whatever view class its layout uses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The view is typed as a plain View. LayoutDeveloperPanelBindingImpl casts it to DrawerLayout where it
 * needs the concrete type.
 */
public abstract class SingleViewBinding extends ViewDataBinding {
    public final View view;

    public SingleViewBinding(final Object _bindingComponent, final View _root,
            final View view) {
        super(_bindingComponent, _root, 0);
        this.view = view;
    }
}
