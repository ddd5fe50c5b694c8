/*
 * Binds the toast layout, whose root view is the label itself. The constructor maps that one view,
 * passes it up as label, tags the root and schedules a first bind. After that a single dirty flag
 * links invalidateAll, hasPendingBindings and executeBindings, and each of them reads or writes it
 * under this object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

/**
 * The root view is itself the label.
 */
public final class LayoutToastBindingImpl extends LayoutToastBinding {
    /**
     * All bits are set, so work stays pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutToastBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // With no id map there is one slot, the root, which must be a TextView or the cast throws.
        super(bindingComponent, root,
                ((TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]) /* TextView label */);
        // Clears the root's tag once it is mapped.
        this.label.setTag(null);
        // Lets this binding be found from its root view.
        setRootTag(root);
        // Schedules the first bind after the field is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending, so 1 and the initial -1 behave alike for
            // hasPendingBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to push into the label, so this only clears the flag.
            // hasPendingBindings stays false afterwards until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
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
