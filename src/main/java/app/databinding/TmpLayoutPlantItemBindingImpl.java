/*
 * Binds a plant item layout through the single-view base. The public constructor maps the root and
 * three views by id into four slots. The private one passes the image view up as view, casts the
 * other slots, clears the root's tag, tags the root and marks everything dirty. A dirty flag under
 * this object's lock is the only binding state: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

public final class TmpLayoutPlantItemBindingImpl extends SingleViewBinding {

    public long dirtyFlags = -1L;

    /**
     * Filled by the static block below before any instance exists. The slot numbers must match the
     * indexes the private constructor reads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public TmpLayoutPlantItemBindingImpl(DataBindingComponent component, View root) {
        // Four slots: the root LinearLayout at 0, then plant_background, image_view and
        // amount_label at 1 to 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    // Takes the views mapped once by the public constructor.
    private TmpLayoutPlantItemBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // Only image_view, at index 2, is handed to the superclass.
        super(component, root, (ImageView) views[2]);
        // These casts throw ClassCastException if the layout puts another view type under these
        // ids.
        TextView amountLabel = (TextView) views[3];
        ImageView plantBackground = (ImageView) views[1];
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIds.put(R.id.plant_background, 1);
        viewIds.put(R.id.image_view, 2);
        viewIds.put(R.id.amount_label, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so clearing the flag ends the pass.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
