/*
 * Builds the cloud dialog binding from an inflated view tree. The public constructor asks
 * mapBindings for nine slots, filled from the root and the ids in sViewsWithIds. The private
 * constructor casts those slots into the base fields, clears the root's tag, registers the binding
 * on the root and marks it dirty. There are no variables or observed fields, so the dirty flag
 * only records whether a pass is pending: invalidateAll sets it to 1 and schedules a rebind, and
 * executeBindings clears it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.flatframelayout.widget.FlatFrameLayout;
import com.soldalio.greenempire.R;

public final class DialogFragmentCloudBindingImpl extends DialogFragmentCloudBinding {

    /**
     * Eight ids fill slots 1 to 8 behind the root FrameLayout at slot 0, hence the count of 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sync_datetime_label, 1);
        sViewsWithIds.put(R.id.local_label, 2);
        sViewsWithIds.put(R.id.sync_button, 3);
        sViewsWithIds.put(R.id.restore_button, 4);
        sViewsWithIds.put(R.id.cloud_label, 5);
        sViewsWithIds.put(R.id.sign_in_button, 6);
        sViewsWithIds.put(R.id.toast_container, 7);
        sViewsWithIds.put(R.id.network_error_label, 8);
    }
    /**
     * Starts at -1 with every bit set, so hasPendingBindings is already true before the
     * constructor's invalidateAll lowers it to 1.
     */
    public long mDirtyFlags = -1;

    public DialogFragmentCloudBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                null, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private DialogFragmentCloudBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. It runs cloud label
        // (5), local label (2), network error (8), then restore, sign-in and sync buttons (4, 6,
        // 3), sync time (1) and toast container (7).
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[8], (FlatFrameLayout) bindings[4],
                (FlatFrameLayout) bindings[6], (FlatFrameLayout) bindings[3],
                (TextView) bindings[1], (ConstraintLayout) bindings[7]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to the views. The pass only clears the flag, so a later
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reading the long under the monitor pairs with the writes in executeBindings() and invalidateAll(). Without it, a
        // 64-bit write need not be atomic.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared, so every id is refused with false and value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is ever observed, so no change is handled.
        return false;
    }
}
