/*
 * Binds layout_order_list when the RecyclerView is the root. One slot is mapped and passed to the
 * base; then its tag is cleared, the binding is stored on it, and invalidateAll schedules the
 * first rebind. dirtyFlags is 1 after invalidateAll and 0 after executeBindings, and is read and
 * written under the object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalio.greenempire.R;

public final class LayoutOrderListBindingImpl extends LayoutOrderListBinding {

    /**
     * Starts at -1 so the binding counts as pending from creation.
     */
    public long dirtyFlags = -1L;

    public LayoutOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id table is given, so only slot 0, the root, is mapped. The layout's root must be a
        // RecyclerView or the cast fails.
        super(bindingComponent, root,
                (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the root's plain tag before the keyed binding tag is set below.
        recyclerView.setTag(null);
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
        // No variable ids are recognised, so the call always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change requests a rebind.
        return false;
    }
}
