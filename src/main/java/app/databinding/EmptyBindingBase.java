/*
 * Abstract data-binding base that hands its root view to ViewDataBinding with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding {
    public EmptyBindingBase(Object bindingComponent, View root) {
        // Zero local fields means this binding registers no observable objects for change
        // notifications.
        super(bindingComponent, root, 0);
    }
}
