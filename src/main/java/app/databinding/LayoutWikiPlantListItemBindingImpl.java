/*
 * Binds one row of the wiki plant list. The public constructor maps the root and four labels by id
 * into five slots. The private one passes the labels to the base in its level, name, price,
 * quantity order, then clears the root's tag and tags the root. A dirty flag under this object's
 * lock is the only state: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

public final class LayoutWikiPlantListItemBindingImpl extends LayoutWikiPlantListItemBinding {

    /**
     * Four ids take slots 1 to 4. With the root at 0 the array size is 5.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The field initializer runs before this block, so VIEW_IDS exists when the puts run. The
        // slot numbers here must match the indexes read in the private constructor.
        VIEW_IDS.put(R.id.name_label, 1);
        VIEW_IDS.put(R.id.price_label, 2);
        VIEW_IDS.put(R.id.quantity_label, 3);
        VIEW_IDS.put(R.id.level_label, 4);
    }

    /**
     * All bits are set at construction. invalidateAll at the end of the constructor narrows the
     * value to 1.
     */
    public long dirtyFlags = -1L;

    public LayoutWikiPlantListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Views are mapped once, before the base constructor runs.
    private LayoutWikiPlantListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Level comes from slot 4 although it is listed first. Name, price and quantity are slots
        // 1, 2 and 3. All four are TextView, so a wrong slot still compiles.
        super(bindingComponent, root,
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved from the root view after inflation.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
