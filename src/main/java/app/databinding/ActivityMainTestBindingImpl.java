/*
 * Binds a test variant of the main layout on ViewGroupBaseBinding; the view with id root becomes
 * the container passed to the base class. Like ActivityMainBindingImpl, it has no variables or
 * observed fields, so a bind only resets mDirtyFlags. invalidateAll, hasPendingBindings and
 * executeBindings read and write that field under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

public final class ActivityMainTestBindingImpl extends ViewGroupBaseBinding {
    /**
     * The view with id root fills slot 1 and becomes container. It is not the root view passed in,
     * which is slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
    }

    /**
     * All bits are set, so work stays pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainTestBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Two slots: the root ConstraintLayout plus one id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityMainTestBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // Slot 1 must be a FrameLayout and slot 0 a ConstraintLayout, or the casts throw.
        super(bindingComponent, root, ((FrameLayout) bindings[1]) /* FrameLayout container */);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets this binding be found from its root view.
        setRootTag(root);
        // Schedules the first bind after all fields are set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks one pending bit before requestRebind, so a pending check right after returns
            // true.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so the check never sees a
        // half-written long.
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
            // Clearing to zero is all a bind does here, since no views take bound values.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever requests a rebind.
        return false;
    }
}
