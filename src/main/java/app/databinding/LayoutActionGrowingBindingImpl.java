/*
 * Maps the growing-action card into five slots and hands the four child views to
 * LayoutActionGrowingBinding. It then starts the dirty-flag cycle: invalidateAll() sets bit 0 and
 * requests a rebind, executeBindings() resets the flags to 0, and hasPendingBindings() reports any
 * nonzero value. No variables or fields are bound, so a pass only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.soldalio.greenempire.R;

/**
 * Five slots: root LinearLayout at 0, icon 1, name 2, harvest amount 3, growing time 4.
 */
public final class LayoutActionGrowingBindingImpl extends LayoutActionGrowingBinding {
    /**
     * Set to -1 in the constructor and replaced by 1 when invalidateAll() runs at its end.
     */
    public long dirtyFlags;
    /**
     * Maps ids to slots; the slots 1 to 4 must stay below the count of 5 given to mapBindings.
     */
    public static final SparseIntArray viewIdMap;

    public LayoutActionGrowingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps once and forwards the array, because super() must come first in the private
        // constructor and needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private LayoutActionGrowingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is harvest amount 3, growing time 4, icon 1, name 2. Swapping these hands the
        // wrong label to each field.
        super(bindingComponent, root,
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        // Slot 0 is found by its layout tag, which is cleared once mapping is done.
        rootLayout.setTag(null);
      // Records the binding on the root under a keyed tag, separate from the plain tag cleared
      // above.
      setRootTag(root);
      this.invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.plant_icon, 1);
        viewIdMap.put(R.id.plant_name_label, 2);
        viewIdMap.put(R.id.plant_amount_to_harvest, 3);
        viewIdMap.put(R.id.plant_growing_time, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout declares no variables, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
