/*
 * Maps the harvesting card's single root slot, clears its plain tag, records the binding on the
 * root and schedules a first pass. The flag cycle matches the other action cards: invalidateAll()
 * sets 1 and requests a rebind, executeBindings() sets 0, and hasPendingBindings() reports whether
 * the flag is nonzero. With no variables or observed fields, both handlers return false.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

public final class LayoutActionHarvestingBindingImpl extends LayoutActionHarvestingBinding {

    /**
     * All bits are set at start, so hasPendingBindings reports true until the first
     * executeBindings clears the flag.
     */
    public long dirtyFlags = -1L;

    public LayoutActionHarvestingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 1 with no include or id tables maps only the root, into slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Views are mapped once, before the base constructor runs.
    private LayoutActionHarvestingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing the plain tag above does not touch this keyed tag, which lets the binding be
        // found again from the root view.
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
            // Checked under the lock that guards every write of the flag.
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
        // Runs after the lock is released, so this binding's monitor is not held while the rebind
        // is requested.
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
