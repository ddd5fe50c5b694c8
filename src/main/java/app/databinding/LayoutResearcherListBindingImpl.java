/*
 * Binds a layout whose root is the RecyclerView itself, so one slot is enough and no id table is
 * needed. Construction maps the root, clears its tag, attaches the binding and marks it dirty. The
 * later rebind only resets dirtyFlags, since there are no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalio.greenempire.R;

public final class LayoutResearcherListBindingImpl extends LayoutResearcherListBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public LayoutResearcherListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With no id table, mapBindings fills only slot 0, the root, so recyclerView is the root
        // view. The root must be a RecyclerView or the cast fails.
        super(bindingComponent, root,
                (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        recyclerView.setTag(null);
        // This is set after the plain tag is cleared. The keyed tag is stored separately and
        // survives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flags under the lock, so hasPendingBindings on another thread sees the
            // cleared value.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
