/*
 * Maps the daily-bonus list's root RecyclerView, which is both slot 0 and listView. It then clears
 * the root's tag, records the binding on the root and schedules the first pass. invalidateAll()
 * sets the flag to 1 and requests a rebind, executeBindings() resets it to 0, and
 * hasPendingBindings() stays true until then.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalio.greenempire.R;

public final class LayoutDailyBonusesListBindingImpl extends LayoutDailyBonusesListBinding {

    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1L;

    /**
     * Unlike the other bindings here, mapping happens inside the super() argument, so no private
     * constructor is needed.
     */
    public LayoutDailyBonusesListBindingImpl(DataBindingComponent component, View root) {
        // Maps one slot with no id map, and the root RecyclerView at index 0 becomes listView.
        super(component, root, (RecyclerView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        // Runs after super returns, because listView is only assigned there.
        listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that guards every write of the flag.
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
