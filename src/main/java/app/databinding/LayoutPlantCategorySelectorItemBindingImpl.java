/*
 * Concrete binding for a category selector row whose root is the label TextView. The constructor
 * maps that one view inside the super call, clears its tag, registers the binding on the root and
 * marks it dirty. The flag methods then set, clear and test dirtyFlags under the object lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

public final class LayoutPlantCategorySelectorItemBindingImpl extends LayoutPlantCategorySelectorItemBinding {

    /**
     * Stays -1 until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public LayoutPlantCategorySelectorItemBindingImpl(DataBindingComponent component, View root) {
        // Maps one slot with no id map, and the root TextView at index 0 becomes labelView.
        super(component, root, (TextView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        // Runs after super returns, because labelView is only assigned there.
        labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables, a pass consists only of clearing the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        // No variables exist, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
