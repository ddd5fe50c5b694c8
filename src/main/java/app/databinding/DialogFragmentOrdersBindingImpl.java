/*
 * Builds the orders binding from an inflated tree. mapBindings puts the root LinearLayout in slot
 * 0 and the four ids of VIEW_IDS in slots 1 to 4. The private constructor hands those to the base
 * class, clears the root's tag and registers the binding on the root. The only state, dirtyFlags,
 * is 1 while a pass is pending and 0 after executeBindings, and every access holds this object's
 * monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

public final class DialogFragmentOrdersBindingImpl extends DialogFragmentOrdersBinding {

    /**
     * Four ids in slots 1 to 4 plus the root in 0, so mapBindings is asked for 5.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.inventory_container, 1);
        VIEW_IDS.put(R.id.up_mark, 2);
        VIEW_IDS.put(R.id.kt_label, 3);
        VIEW_IDS.put(R.id.order_list_container, 4);
    }

    /**
     * Every bit is set when this initializer runs, after the base constructor returns.
     * invalidateAll in the constructor later lowers the value to 1.
     */
    public long dirtyFlags = -1L;

    public DialogFragmentOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Views are mapped once, before the base constructor runs.
    private DialogFragmentOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The containers come from slots 1 and 4, the label from 3 and the up mark from 2. Both
        // containers are FrameLayout, so swapping them compiles.
        super(bindingComponent, root,
                (FrameLayout) bindings[1],
                (TextView) bindings[3],
                (FrameLayout) bindings[4],
                (ImageView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as a tag on root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass. executeBindings then resets it to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The layout has no expressions, so the pass just clears the flag.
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
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
