/*
 * Binds the introduction layout, whose root is a LinearLayout and which has no named views. The
 * base is built first; then the root is mapped into one slot, its tag is cleared and the binding
 * is stored on it. dirtyFlags records one pending bit, set by invalidateAll and cleared by
 * executeBindings, which binds nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.soldalio.greenempire.R;

/**
 * One slot, the root LinearLayout, so no id map is needed.
 */
public final class LayoutIntroductionBindingImpl extends EmptyBindingBase {
    /**
     * Guarded by this object's lock in every method except the constructor.
     */
    public long dirtyFlags;

    public LayoutIntroductionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.dirtyFlags = -1L;
        // Runs after super() because the base takes no views.
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 and calls requestRebind().
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the constructor leaves
            // the flag non-zero.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
