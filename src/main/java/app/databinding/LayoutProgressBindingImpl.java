/*
 * Builds the progress layout binding. mapBindings fills the slot array, and the private
 * constructor hands slot 1 to the base class as textLabel. It then clears the root tag, registers
 * the binding on the root and invalidates it. A single dirty flag, guarded by the instance lock,
 * records whether executeBindings still has to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

/**
 * Slot 0 is the root LinearLayout and slot 1 holds the text label.
 */
public final class LayoutProgressBindingImpl extends LayoutProgressBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id is text_view, but the slot becomes the base class's textLabel field. Renaming
        // either side means this entry and the cast on slot 1 must still agree.
        sViewsWithIds.put(R.id.text_view, 1);
    }

    /**
     * All bits are set, so work stays pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutProgressBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Two slots: the root plus one id. Adding an id needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutProgressBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // Slot 1 must be a TextView and slot 0 a LinearLayout, or the casts here and below throw
        // ClassCastException.
        super(bindingComponent, root, ((TextView) bindings[1]) /* TextView textLabel */);
        ((LinearLayout) bindings[0]).setTag(null);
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
