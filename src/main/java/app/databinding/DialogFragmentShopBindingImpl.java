/*
 * Maps two ids under a FrameLayout root into a three-slot array and hands the views to the
 * abstract shop binding. The only mutable state is dirtyFlags: construction ends with
 * invalidateAll setting it to 1 and requesting a rebind, executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is nonzero. All three touch it inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

public final class DialogFragmentShopBindingImpl extends DialogFragmentShopBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds = new SparseIntArray();

    public DialogFragmentShopBindingImpl(DataBindingComponent component, View root) {
        // Three slots: the root FrameLayout at 0, product_list_container at 1 and toast_container
        // at 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    // Takes the views mapped once by the public constructor.
    private DialogFragmentShopBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // Index 1 is the FrameLayout and index 2 the ConstraintLayout, matching the superclass
        // parameter order.
        super(component, root, (FrameLayout) views[1],
                (ConstraintLayout) views[2]);
        ((FrameLayout) views[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up from it.
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIds.put(R.id.product_list_container, 1);
        viewIds.put(R.id.toast_container, 2);
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag and sets no view property, so calling it again has no further
        // effect.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Rejects every id, so setting a variable from outside does nothing and the caller sees false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * With a local field count of 0 nothing is observed, so this never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
