/*
 * Concrete binding for the plant list layout. The constructor maps the root into a one-slot array,
 * passes it up as the RecyclerView, clears its tag, registers the binding on the root and marks it
 * dirty. mDirtyFlags is the only state: invalidateAll and executeBindings write it and
 * hasPendingBindings reads it, each under the object lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalio.greenempire.R;

/**
 * The root view is itself the RecyclerView.
 */
public final class LayoutPlantListBindingImpl extends LayoutPlantListBinding {
    /**
     * All bits are set, so work stays pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutPlantListBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // With no id map there is one slot, the root, which must be a RecyclerView.
        super(bindingComponent, root,
                ((RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]) /* RecyclerView recyclerView */);
        // recyclerView can be used here only because the super call has already assigned it; this
        // clears the tag that mapping relied on.
        this.recyclerView.setTag(null);
        // Lets this binding be found from its root view.
        setRootTag(root);
        // Schedules the first bind after the fields are set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writing 1 rather than merging bits replaces the initial -1, and hasPendingBindings
            // stays true until executeBindings zeroes it.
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
        // There is nothing to bind, so only the flag is cleared.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // There are no variables, so false tells callers the id was not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
