package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

public final class LayoutPlantListItemBindingImpl extends LayoutPlantListItemBinding {

    /**
     * Three ids take slots 1 to 3 after the root at 0, matching the count of 4 below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled in the static block when the class loads, so the map is complete before any
        // constructor passes it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plant_name_label, 1);
        sViewsWithIds.put(R.id.down_mark, 2);
        sViewsWithIds.put(R.id.plant_amount_label, 3);
    }
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1; executeBindings later brings it
     * to 0.
     */
    public long mDirtyFlags = -1;

    public LayoutPlantListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots with no matching view in the layout stay null, and casting null succeeds, so a
        // missing view would surface only as a null field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private LayoutPlantListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image (slot 2) and amount label (slot 3) go ahead of the name label (slot 1) to
        // match the superclass order.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registering the binding on the root lets it be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only zeroes the flag.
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
            // Any set bit, including the initial -1, counts as dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
