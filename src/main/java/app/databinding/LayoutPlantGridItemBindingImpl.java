/*
 * Concrete binding for a plant grid cell. A static id map gives image_view, name_label and
 * amount_label slots 1 to 3. The public constructor has mapBindings fill a four-slot array with
 * those views plus the ConstraintFrameLayout root at slot 0. The private constructor casts each
 * slot into its field, clears the root's tag, registers the binding and marks it dirty. dirtyFlags
 * is guarded by the object lock and, after construction, moves only between 1 and 0.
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

public final class LayoutPlantGridItemBindingImpl extends LayoutPlantGridItemBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll() leaves it at 1.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps each view id to its index in the array mapBindings returns; the static block fills it
     * at class load, before any constructor reads it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public LayoutPlantGridItemBindingImpl(DataBindingComponent component, View root) {
        // Four slots: the root ConstraintFrameLayout at 0, then image_view, name_label and
        // amount_label at 1 to 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    // Takes the views mapped once by the public constructor.
    private LayoutPlantGridItemBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // Passed in superclass order: amount_label (3), image_view (1), name_label (2).
        super(component, root, (TextView) views[3],
                (ImageView) views[1],
                (TextView) views[2]);
        ((ConstraintFrameLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Slot numbers must stay below the count of 4 passed to mapBindings, so a new id also
        // needs a higher count.
        viewIds.put(R.id.image_view, 1);
        viewIds.put(R.id.name_label, 2);
        viewIds.put(R.id.amount_label, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only zeroes the flag.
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
