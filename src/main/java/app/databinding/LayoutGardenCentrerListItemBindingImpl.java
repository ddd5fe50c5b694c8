/*
 * Maps the row layout into nine slots, with the root at 0 and eight ids at 1 to 8, then hands five
 * of them to the base in its parameter order. circle, rounded_rect and icon_background are mapped
 * but not passed on. The constructors clear the root's tag, store the binding on the root and mark
 * it dirty. After that, mDirtyFlags is set by invalidateAll and cleared by executeBindings, always
 * under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;
import com.soldalio.greenempire.R;

public final class LayoutGardenCentrerListItemBindingImpl extends LayoutGardenCentrerListItemBinding {

    /**
     * Eight ids fill slots 1 to 8 behind the root at slot 0, hence the count of 9 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.packet, 1);
        sViewsWithIds.put(R.id.circle, 2);
        sViewsWithIds.put(R.id.rounded_rect, 3);
        sViewsWithIds.put(R.id.icon_background, 4);
        sViewsWithIds.put(R.id.icon_view, 5);
        sViewsWithIds.put(R.id.seeds_label, 6);
        sViewsWithIds.put(R.id.name_label, 7);
        sViewsWithIds.put(R.id.price_label, 8);
    }
    /**
     * Set to -1 so hasPendingBindings is true even before invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public LayoutGardenCentrerListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Worked mapping: slot 5 (icon_view) becomes iconView, 7 (name_label) nameLabel, 1
        // (packet) packet, 8 (price_label) priceLabel and 6 (seeds_label) seedsLabel.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                null, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private LayoutGardenCentrerListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. A view of another type
        // in the layout throws ClassCastException here.
        super(bindingComponent, root, (ImageView) bindings[5], (TextView) bindings[7],
                (View) bindings[1], (TextView) bindings[8], (TextView) bindings[6]);
        ((ConstraintFrameLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view so it can be found from that view.
        setRootTag(root);
        // Runs last, after the root is tagged, so the binding starts out marked dirty.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the single dirty bit. No view is changed.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, as there is nothing else to track.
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
