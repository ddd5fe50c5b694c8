/*
 * Binds layout_garden_list, whose root is itself the RecyclerView. mapBindings fills one slot and
 * the base stores it; the constructor then clears its tag, registers the binding and marks it
 * dirty. mDirtyFlags is the only state: invalidateAll sets it to 1 and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings tests it, all under the object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalio.greenempire.R;

public final class LayoutGardenListBindingImpl extends LayoutGardenListBinding {

    /**
     * Starts at -1 so the binding reads as pending before its first bind.
     */
    public long mDirtyFlags = -1;

    public LayoutGardenListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With a count of 1 and no includes or ids, only the root is mapped, so the RecyclerView
        // must be the layout's root.
        super(bindingComponent, root, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1,
                null, null)[0]);
        // recyclerView is the root, so both calls act on one view: the plain tag is cleared, and
        // the binding is stored under its key.
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit in use, replacing the initial -1.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object value) {
        // No variables exist, so all ids are refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
