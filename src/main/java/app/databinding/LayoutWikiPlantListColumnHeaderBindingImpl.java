/*
 * Binds the plant list column header, whose only mapped view is the root. The public constructor
 * maps that one slot with no id map. The private one clears the root's tag, tags the root with
 * this binding and calls invalidateAll. From then on a single dirty flag, guarded by this object's
 * lock, links invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

public final class LayoutWikiPlantListColumnHeaderBindingImpl extends LayoutWikiPlantListColumnHeaderBinding {

    /**
     * Starts with all bits set. invalidateAll later narrows it to 1, and executeBindings clears it
     * to 0.
     */
    public long dirtyFlags = -1L;

    public LayoutWikiPlantListColumnHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot with null include and id tables, so only the root is looked up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Views are mapped once, before the base constructor runs.
    private LayoutWikiPlantListColumnHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to apply. Clearing the flag makes
            // hasPendingBindings false until the next invalidateAll.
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
        // requestRebind is called after the lock is released, so scheduling does not run while
        // this monitor is held.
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
