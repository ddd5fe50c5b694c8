/*
 * Concrete binding for a plant market row with a LinearLayout root. The static map gives
 * quantity_label, name_label, price_per_unit_label and sell_button slots 1 to 4. The public
 * constructor has mapBindings fill five slots, and the private one casts four of them into the
 * superclass fields, clears the root's tag, registers the binding and marks it dirty. mDirtyFlags
 * is the only instance state and is guarded by the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

public final class LayoutPlantListMarketItemBindingImpl extends LayoutPlantListMarketItemBinding {

    /**
     * Four ids take slots 1 to 4 after the root LinearLayout at slot 0, hence the count of 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built in the static block at class load, so it is complete before any constructor hands
        // it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quantity_label, 1);
        sViewsWithIds.put(R.id.name_label, 2);
        sViewsWithIds.put(R.id.price_per_unit_label, 3);
        sViewsWithIds.put(R.id.sell_button, 4);
    }
    /**
     * Stays -1, so every bit counts as dirty, until invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    public LayoutPlantListMarketItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A slot whose id is absent from the layout stays null, and the cast of null succeeds, so
        // a missing view would appear only as a null field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private LayoutPlantListMarketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order name, price, quantity, sell (slots 2, 3, 1, 4).
        // All four are TextViews, so a swap still compiles.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after the fields and root tag are in place, so the scheduled pass sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a pass only clears the flag.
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
            // Any nonzero value, including the initial -1, means dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist, so false reports the id as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
