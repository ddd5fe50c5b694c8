/*
 * Binds a research item view tree that declares no variables. The public constructor walks the
 * tree once into a four-slot array. The private one casts the slots, hands the ImageView in slot 1
 * to SingleViewBinding, clears the root's tag, attaches the binding to the root and marks it
 * dirty. dirtyFlags is the only state: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings later resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.soldalio.greenempire.R;

/**
 * Binding for a research item: slot 0 is the root frame, and slots 1 to 3 come from the ids in
 * viewIdMap.
 */
public final class LayoutResearchBindingImpl extends SingleViewBinding {
    /**
     * Bits of pending work, guarded by the instance lock in the three overrides below; nonzero
     * means a rebind is still due.
     */
    public long dirtyFlags;
    /**
     * Maps a view id to its slot in the array built by mapBindings; an id not found in the tree
     * leaves its slot null.
     */
    public static final SparseIntArray viewIdMap;

    public LayoutResearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The private constructor lets mapBindings run before super(). The count 4 must exceed the
        // highest slot in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private LayoutResearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        // Views not kept by this binding; the casts still check their types.
        TextView priceLabel = (TextView) bindings[2];
        TextView researchNameLabel = (TextView) bindings[3];
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        // Clears the layout tag by which mapBindings found slot 0.
        frameLayout.setTag(null);
        setRootTag(root);
        // Ends construction with dirtyFlags at 1 and a rebind requested, so the next rebind pass
        // runs executeBindings once.
        this.invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.research_icon, 1);
        viewIdMap.put(R.id.price_label, 2);
        viewIdMap.put(R.id.research_name_label, 3);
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

    /**
     * Returns false for every id, because the binding declares no variables to accept.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * No observable fields are registered, so no change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
