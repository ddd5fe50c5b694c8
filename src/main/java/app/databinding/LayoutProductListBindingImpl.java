/*
 * Binds the product list layout, whose root is a RecyclerView handed to ViewGroupBaseBinding as
 * its container. mapBindings is called inline inside the super call, which works because only slot
 * 0 is needed. After construction the binding tracks only a dirty flag, which invalidateAll sets
 * and executeBindings clears under the instance lock. No variables or observables are bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalio.greenempire.R;

/**
 * The root view is itself the RecyclerView, exposed through the inherited container field.
 */
public final class LayoutProductListBindingImpl extends ViewGroupBaseBinding {
    /**
     * Every bit is set, so a fresh instance reports pending bindings until executeBindings clears
     * it.
     */
    public long mDirtyFlags = -1L;

    public LayoutProductListBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // With no id map, mapBindings returns one slot holding the root. The root must be a
        // RecyclerView or the cast throws.
        super(bindingComponent, root,
                (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((RecyclerView) this.container).setTag(null);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        // Schedules the first bind, after every field has been set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
            // Nothing is bound, so clearing the flag is all the work there is, and
            // hasPendingBindings then returns false.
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
