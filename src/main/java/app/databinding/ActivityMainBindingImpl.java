/*
 * Binds the main activity layout. The constructor maps the root and two views with ids into slots,
 * passes the toast container to the base class and schedules one bind. The layout has no variables
 * or observed fields, so setVariable accepts nothing and executeBindings only clears the dirty
 * flags. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

public final class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Slot 1 is mapped but not exposed. Only the toast container in slot 2 is.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_main_content_container, 1);
        sViewsWithIds.put(R.id.toast_container, 2);
    }

    /**
     * All bits are set, so work stays pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: the root FrameLayout plus two ids. Every index above must stay below 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // The cast throws if the view with id toast_container is not a ConstraintLayout.
        super(bindingComponent, root, ((ConstraintLayout) bindings[2]) /* ConstraintLayout toastContainer */);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets this binding be found from its root view.
        setRootTag(root);
        // Schedules the first bind after all fields are set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout has no variables; any nonzero value counts as
            // pending.
            mDirtyFlags = 1L;
        }
        // The flags are set before requestRebind, so hasPendingBindings reports true until
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as the writers, so this check never sees a half-written long.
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
            // Only clears the flags; with no variables there are no view updates to make.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False tells callers that the layout has no variable with this id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }
}
