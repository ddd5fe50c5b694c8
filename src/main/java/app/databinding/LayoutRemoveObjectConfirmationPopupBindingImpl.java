/*
 * Builds the remove-object confirmation popup binding. The public constructor maps six slots from
 * the id table, and the private constructor casts slots 1, 2, 4 and 5 into the base fields. It
 * then clears the root's tag, registers the binding on the root and calls invalidateAll. From then
 * on, a single dirty flag under the instance lock is the only state: executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.app.android.widget.DialogFrameLayout;
import com.soldalio.greenempire.R;

public final class LayoutRemoveObjectConfirmationPopupBindingImpl extends LayoutRemoveObjectConfirmationPopupBinding {

    /**
     * Five ids fill slots 1 to 5 after the root DialogFrameLayout at slot 0, hence the count of 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.title, 3);
        // Slot 4 feeds priceLabel and slot 5 feeds removeButton, and both casts need TextViews.
        sViewsWithIds.put(R.id.price_label, 4);
        sViewsWithIds.put(R.id.remove_button, 5);
    }
    /**
     * The literal -1 widens to a long with every bit set. The constructor's invalidateAll replaces
     * it with 1.
     */
    public long mDirtyFlags = -1;

    public LayoutRemoveObjectConfirmationPopupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private LayoutRemoveObjectConfirmationPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both ImageViews come first, close button (slot 1) before icon (slot 2). Swapping them
        // would still compile.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[5]);
        ((DialogFrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the root tag is set, leaving the binding marked dirty with bit 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is handled, so the value is ignored and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
