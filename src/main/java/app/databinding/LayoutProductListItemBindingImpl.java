/*
 * Builds the product list item binding from an inflated root. The public constructor maps four
 * slots through mapBindings using the id table. The private constructor casts slot 0 to the frame
 * and slots 3 and 2 to the labels before the base class stores them. The root tag is then cleared,
 * the binding is registered on the root and invalidateAll is called, so a new instance starts with
 * the flag at 1 and a rebind requested. executeBindings clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.flatframelayout.widget.FlatFrameLayout;
import com.soldalio.greenempire.R;

public final class LayoutProductListItemBindingImpl extends LayoutProductListItemBinding {
    /**
     * Slot 1 (icon_view) is mapped but not exposed. Slots 3 and 2 become the price label and the
     * text view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Built in a static block, so the table is complete before any instance calls mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.text_view, 2);
        sViewsWithIds.put(R.id.price_label, 3);
    }

    /**
     * All bits are set, so work stays pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutProductListItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Four slots: the root plus three ids. Every index above must stay below 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutProductListItemBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // Slot 0, the root, must be a FlatFrameLayout. It becomes frame.
        super(bindingComponent, root, ((FlatFrameLayout) bindings[0]) /* FlatFrameLayout frame */,
                ((TextView) bindings[3]) /* TextView priceLabel */,
                ((TextView) bindings[2]) /* TextView textView */);
        // Clears the root's tag once the views are mapped.
        this.frame.setTag(null);
        // Lets this binding be found from its root view.
        setRootTag(root);
        // Schedules the first bind after all fields are set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both -1 and 1 report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is handled, so callers always get false and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
