/*
 * Concrete binding for the plant market labels layout. The constructor runs the base, sets
 * dirtyFlags, runs mapBindings over five slots using viewIdMap, and checks each view's type by
 * casting. It then clears the root LinearLayout's tag, registers the binding on the root and marks
 * it dirty. The flag methods share dirtyFlags under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.soldalio.greenempire.R;

/**
 * Five slots: root LinearLayout at 0, quantity 1, name 2, price per unit 3, sell button 4.
 */
public final class LayoutPlantListMarketItemLabelsBindingImpl extends LayoutPlantListMarketItemLabelsBinding {
    /**
     * Set to -1 in the constructor rather than by an initializer. invalidateAll then leaves it at
     * 1 and executeBindings at 0.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap;

    public LayoutPlantListMarketItemLabelsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The base constructor has already run, so dirtyFlags was still 0 during it.
        this.dirtyFlags = -1L;
        // The count 5 must exceed the highest slot in viewIdMap, which is 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, viewIdMap);
        // Views not kept by this binding; the casts still check their types.
        TextView nameLabel = (TextView) bindings[2];
        TextView pricePerUnitLabel = (TextView) bindings[3];
        TextView quantityLabel = (TextView) bindings[1];
        // The sell button is read as a TextView. If the layout uses a view type that is not a
        // TextView, construction fails on this cast.
        TextView sellButton = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets this binding be found from its root view.
        setRootTag(root);
        this.invalidateAll();
    }

    static {
        // Runs at class load, before any constructor reads viewIdMap; the final field has no
        // initializer, so this is its only assignment.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.quantity_label, 1);
        viewIdMap.put(R.id.name_label, 2);
        viewIdMap.put(R.id.price_per_unit_label, 3);
        viewIdMap.put(R.id.sell_button, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only zeroes the flag.
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Requests the rebind after the lock is released, so the lock covers only the flag write.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
