/*
 * Locates the single statistic list container under a ConstraintFrameLayout root and hands it to
 * the abstract binding. mapBindings fills a two-slot array once. The private constructor then
 * casts slot 1 to FrameLayout and slot 0 to ConstraintFrameLayout, registers the binding on the
 * root and calls invalidateAll. mDirtyFlags is guarded by the instance lock and is 1 after
 * construction and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;
import com.soldalio.greenempire.R;

public final class DialogFragmentStatisticsBindingImpl extends DialogFragmentStatisticsBinding {
    /**
     * Slot 1 holds the statistic list container. Slot 0 is the root ConstraintFrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statistic_list_container, 1);
    }

    /**
     * All bits are set, so work stays pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DialogFragmentStatisticsBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Two slots: the root plus one id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogFragmentStatisticsBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // The view with id statistic_list_container must be a FrameLayout or the cast throws.
        super(bindingComponent, root, ((FrameLayout) bindings[1]) /* FrameLayout statisticListContainer */);
        ((ConstraintFrameLayout) bindings[0]).setTag(null);
        // Lets this binding be found from its root view.
        setRootTag(root);
        // Schedules the first bind after all fields are set.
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

    /**
     * Only resets the flag; nothing in the views is updated, so hasPendingBindings turns false
     * afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns false for every id, so no variable can be set on this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
