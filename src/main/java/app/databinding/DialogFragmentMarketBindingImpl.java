/*
 * Builds the market dialog binding, which also owns the binding of an included labels layout. The
 * static block tells mapBindings that the view in slot 1 includes
 * layout_plant_list_market_item_labels, whose binding lands in slot 2, and that
 * product_list_container goes to slot 3. The constructor keeps that included binding as
 * headerBinding, links it as contained and registers this binding on the root. invalidateAll,
 * executeBindings and hasPendingBindings each act on this binding's flag and then on
 * headerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;
import com.soldalio.greenempire.R;

/**
 * Four slots: root LinearLayout 0, a ConstraintFrameLayout 1, the included layout's binding 2,
 * product list container 3.
 */
public final class DialogFragmentMarketBindingImpl extends DialogFragmentMarketBinding {
    /**
     * Sized 4 to match the slot count. It records which slot holds an include and where that
     * include's binding is stored.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    /**
     * The binding that mapBindings creates for the included labels layout. It is final and
     * assigned once in the constructor.
     */
    public final LayoutPlantListMarketItemLabelsBinding headerBinding;

    public DialogFragmentMarketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 matches the IncludedLayouts size below and covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private DialogFragmentMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (FrameLayout) bindings[3]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintFrameLayout) bindings[1]).setTag(null);
        this.headerBinding = (LayoutPlantListMarketItemLabelsBinding) bindings[2];
        if (this.headerBinding != null) {
            // Links the included binding to this one, so a rebind the included binding requests
            // goes through this binding. This runs only when slot 2 was filled.
            setContainedBinding(this.headerBinding);
        }

      setRootTag(root);
      this.invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.product_list_container, 3);
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside slot 1 and its binding fills slot 2.
        includedLayouts.setIncludes(1, new String[]{"layout_plant_list_market_item_labels"}, new int[]{2}, new int[]{R.layout.layout_plant_list_market_item_labels});
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        // Runs the included binding's pending pass inside this one, after this binding's flag is
        // cleared.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The lock is released before the included binding is queried, so this monitor is never
        // held during that call.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // The included binding's invalidateAll() runs before this binding's requestRebind().
        this.headerBinding.invalidateAll();
        this.requestRebind();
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
