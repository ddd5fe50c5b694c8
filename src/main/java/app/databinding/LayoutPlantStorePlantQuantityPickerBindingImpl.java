/*
 * Concrete binding for the quantity picker layout, whose root is a DialogFrameLayout. VIEW_IDS
 * assigns fourteen view ids to slots 1 to 14, and the public constructor has mapBindings fill a
 * fifteen-slot array. The private constructor casts twelve slots into the superclass fields, reads
 * slots 4 and 5 as TextViews, clears the root's tag, registers the binding and marks it dirty.
 * dirtyFlags is the only instance state and is guarded by the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.app.android.widget.DialogFrameLayout;
import com.soldalio.greenempire.R;

public final class LayoutPlantStorePlantQuantityPickerBindingImpl extends LayoutPlantStorePlantQuantityPickerBinding {

    /**
     * Fourteen ids fill slots 1 to 14. With the root in slot 0 the array needs 15 entries, which
     * is the count passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots follow the order the ids are put here, not the superclass parameter order. A new
        // id would take slot 15 and need the count passed to mapBindings raised to 16.
        VIEW_IDS.put(R.id.close_button, 1);
        VIEW_IDS.put(R.id.icon_view, 2);
        VIEW_IDS.put(R.id.plant_name_label, 3);
        VIEW_IDS.put(R.id.quantity_label, 4);
        // total_price__label (slot 5) and total_price (slot 13) are different ids; only slot 13
        // becomes the totalPrice field.
        VIEW_IDS.put(R.id.total_price__label, 5);
        VIEW_IDS.put(R.id.minus_1_button, 6);
        VIEW_IDS.put(R.id.minus_5_button, 7);
        VIEW_IDS.put(R.id.minus_10_button, 8);
        VIEW_IDS.put(R.id.quantity_input, 9);
        VIEW_IDS.put(R.id.plus_1_button, 10);
        VIEW_IDS.put(R.id.plus_5_button, 11);
        VIEW_IDS.put(R.id.plus_10_button, 12);
        VIEW_IDS.put(R.id.total_price, 13);
        VIEW_IDS.put(R.id.buy_button, 14);
    }

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1, then becomes 0 after each
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public LayoutPlantStorePlantQuantityPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Mapping happens in this argument because Java allows no statement before this(...). The
        // array is handed to the private constructor, so it is built only once.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    // Views are mapped once, before the base constructor runs.
    private LayoutPlantStorePlantQuantityPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Each cast must match the view type at that id, or ClassCastException is thrown here. For
        // example, buy_button is slot 14 but is passed first. The minus buttons come in the order
        // 8, 6, 7 and the plus buttons 12, 10, 11.
        super(bindingComponent, root,
                (TextView) bindings[14],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[12],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (EditText) bindings[9],
                (TextView) bindings[13]);
        final TextView quantityLabel = (TextView) bindings[4];
        final TextView totalPriceLabel = (TextView) bindings[5];
        ((DialogFrameLayout) bindings[0]).setTag(null);
        // Lets this binding be found from its root view.
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass, so executeBindings runs before the first frame
        // is drawn.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables or expressions are bound, so a pass only clears the flag, and the views
            // keep whatever the layout or other code set on them.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable is declared for this layout, so false signals the id was not accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
