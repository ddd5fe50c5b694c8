/*
 * Concrete binding for the category selector layout, whose root view is the RecyclerView. The
 * public constructor maps that root into a one-slot array, and the private one casts it, clears
 * its tag, registers the binding and marks it dirty. dirtyFlags is shared under this object's
 * lock: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it. There
 * are no variables or observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalio.greenempire.R;

public final class LayoutPlantCategorySelectorBindingImpl extends LayoutPlantCategorySelectorBinding {

    /**
     * Starts at -1, with every bit set, so the binding counts as pending before invalidateAll
     * runs; the constructor then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public LayoutPlantCategorySelectorBindingImpl(DataBindingComponent component, View root) {
        // One slot and no id map, so only the root RecyclerView at index 0 is collected.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    // Takes the views mapped once by the public constructor.
    private LayoutPlantCategorySelectorBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // The cast throws ClassCastException if the layout's root is not a RecyclerView.
        super(component, root, (RecyclerView) views[0]);
        ((RecyclerView) views[0]).setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only zeroes the flag, and hasPendingBindings returns
            // false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    /**
     * Sets the flag to 1 under the lock, then calls requestRebind() after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable ids exist here, so every call reports the variable as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
