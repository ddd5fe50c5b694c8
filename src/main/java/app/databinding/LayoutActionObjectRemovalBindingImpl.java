/*
 * Binds the object-removal card. The public constructor maps its one root slot; the private one
 * clears the root's plain tag, stores the binding on the root and calls invalidateAll() to
 * schedule the first pass. executeBindings() only zeroes dirtyFlags, because the layout has no
 * variables or observed fields, and hasPendingBindings() stays true until that happens.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

public final class LayoutActionObjectRemovalBindingImpl extends LayoutActionObjectRemovalBinding {

    /**
     * Any nonzero value means a pass is pending. Both -1 at start and 1 after invalidateAll count.
     */
    public long dirtyFlags = -1L;

    public LayoutActionObjectRemovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot and no id map, so only the root is found, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Views are mapped once, before the base constructor runs.
    private LayoutActionObjectRemovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The cast of slot 0 that follows throws ClassCastException if the layout root is not a
        // LinearLayout.
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that writes the flag, so a concurrent write of this 64-bit
            // value is never seen half done.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called outside the lock, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
