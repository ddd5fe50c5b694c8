/*
 * Binds a statistics row layout that has no variables. The public constructor maps the root and
 * the two labels by id into a three-slot array. The private one hands the labels to the base,
 * clears the root's tag and tags the root with this binding. A single dirty flag then links the
 * lifecycle calls: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. All three touch the flag under this object's lock, so they agree
 * across threads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

public final class LayoutStatisticsListItemBindingImpl extends LayoutStatisticsListItemBinding {
    /**
     * Slot 0 is the root LinearLayout. The name and value labels sit in slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_label, 1);
        sViewsWithIds.put(R.id.value_label, 2);
    }

    /**
     * All bits are set, so work stays pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutStatisticsListItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: the root plus the two ids above. A new id needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutStatisticsListItemBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        super(bindingComponent, root, ((TextView) bindings[1]) /* TextView nameLabel */,
                ((TextView) bindings[2]) /* TextView valueLabel */);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets this binding be found from its root view.
        setRootTag(root);
        // Schedules the first bind after all fields are set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's all-ones value with 1. hasPendingBindings only tests for
            // nonzero, so either value reads as pending.
            mDirtyFlags = 1L;
        }
        // Called outside the lock, so the scheduling it triggers never runs while this binding's
        // monitor is held.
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
            // Nothing is bound from data, so clearing the flag is the whole pass.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No layout variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks this binding
        // dirty.
        return false;
    }
}
