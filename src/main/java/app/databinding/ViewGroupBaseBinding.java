/*
 * Abstract data-binding base class that keeps one ViewGroup reference, given at construction,
 * alongside the bound root view.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ViewGroupBaseBinding extends ViewDataBinding {
    public final ViewGroup container;

    public ViewGroupBaseBinding(final Object _bindingComponent, final View _root,
            final ViewGroup container) {
        // Zero local fields means this binding tracks no observable variables for changes.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
