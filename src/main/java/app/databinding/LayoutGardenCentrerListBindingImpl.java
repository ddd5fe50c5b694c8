/*
 * Concrete binding for the same list layout. The id table puts recycler_view in slot 1 and
 * empty_layout in slot 2, the public constructor maps the tree into three slots once, and the
 * private constructor casts them into the base fields before tagging the root. mDirtyFlags carries
 * one pending bit, shared by invalidateAll, executeBindings and hasPendingBindings under the
 * object's lock. With no variables or observed fields, setVariable and onFieldChange always return
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalio.greenempire.R;

public final class LayoutGardenCentrerListBindingImpl extends LayoutGardenCentrerListBinding {
    /**
     * recycler_view fills slot 1 and empty_layout fills slot 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
    }

    /**
     * All bits are set, so work stays pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutGardenCentrerListBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: the root FrameLayout plus two ids. Every index above must stay below 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutGardenCentrerListBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // The view with id empty_layout becomes emptyLayout and must be a TextView, or the cast
        // throws.
        super(bindingComponent, root, ((TextView) bindings[2]) /* TextView emptyLayout */,
                ((RecyclerView) bindings[1]) /* RecyclerView recyclerView */);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets this binding be found from its root view.
        setRootTag(root);
        // Schedules the first bind after all fields are set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the single bit in use, replacing the -1 set at construction.
            mDirtyFlags = 1L;
        }
        // Runs after the lock is released. It schedules executeBindings rather than calling it.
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
            // Nothing is bound here, so clearing the flag is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id because there are no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
