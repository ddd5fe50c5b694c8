package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The drawer is typed as a plain View. NavigationDrawerBinding casts it to DrawerLayout where it
 * needs the concrete type.
 */
public abstract class DrawerBaseBinding extends ViewDataBinding {
    public final View drawer;

    public DrawerBaseBinding(final Object _bindingComponent, final View _root,
            final View drawer) {
        super(_bindingComponent, _root, 0);
        this.drawer = drawer;
    }
}
