/*
 * Finds six views by id under a DialogFrameLayout root and passes five of them, cast to their
 * widget types, to the abstract binding. The public constructor builds a seven-slot array with
 * mapBindings. The private one casts the slots, clears the root's tag, registers the binding on
 * the root and marks it dirty. From then on mDirtyFlags tracks pending work under the instance
 * lock: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0 and
 * hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.app.android.widget.DialogFrameLayout;
import com.soldalio.flatframelayout.widget.FlatFrameLayout;
import com.soldalio.greenempire.R;

public final class DialogFragmentSowingHelperPanelBindingImpl extends DialogFragmentSowingHelperPanelBinding {
    /**
     * Maps view ids to slots in the array returned by mapBindings. Slot 0 is always the root, so
     * these indexes start at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here is the index read in the private constructor, so renumbering an id
        // means changing the matching cast.
        sViewsWithIds.put(R.id.close_button, 1);
        // Slot 2 is filled but not passed to the base class.
        sViewsWithIds.put(R.id.title_label, 2);
        sViewsWithIds.put(R.id.spinner, 3);
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.action_button_label, 5);
        sViewsWithIds.put(R.id.toast_container, 6);
    }

    /**
     * All bits are set, so the binding reports pending work until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DialogFragmentSowingHelperPanelBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Seven slots: the root plus the six ids above. Adding an id means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Receives the array filled once by the public constructor, so each view is looked up only
     * once per binding.
     */
    private DialogFragmentSowingHelperPanelBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // Slot 0, the root, must be a DialogFrameLayout. Its tag is cleared once mapping is done.
        super(bindingComponent, root, ((FlatFrameLayout) bindings[4]) /* FlatFrameLayout actionButton */,
                ((TextView) bindings[5]) /* TextView actionButtonLabel */,
                ((ImageView) bindings[1]) /* ImageView closeButton */,
                ((Spinner) bindings[3]) /* Spinner spinner */,
                ((ConstraintLayout) bindings[6]) /* ConstraintLayout toastContainer */);
        ((DialogFrameLayout) bindings[0]).setTag(null);
        // Lets this binding be looked up from its root view.
        setRootTag(root);
        // Schedules the first bind once every field is set.
        invalidateAll();
    }

    /**
     * The flag is written inside the lock, but requestRebind is called outside it, so the lock is
     * not held during the request.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that writers take. It returns true after construction and
     * false after executeBindings, until invalidateAll runs again.
     */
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
        // The layout has no expressions, so binding only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No layout variables exist, so every id is rejected.
        return false;
    }

    /**
     * With 0 local fields nothing is observed, so every change report returns false and never
     * marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
