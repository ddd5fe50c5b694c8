/*
 * Turns an inflated tier row into a binding. mapBindings fills three slots, and the private
 * constructor passes slots 2 and 1 to the base. It then drops the root's tag, attaches the binding
 * to the root and marks it dirty. With no variables, executeBindings only clears dirtyFlags, so
 * the rebind that invalidateAll requests writes nothing to the views.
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
 * Three slots: root FrameLayout at 0, text view 1, lock mark 2.
 */
public final class LayoutResearchTierPerfectTowerBindingImpl extends LayoutResearchTierPerfectTowerBinding {
    public long dirtyFlags;
    /**
     * Slot numbers for text_view and lock_mark; an id missing from the inflated tree leaves its
     * slot null, and that null reaches the base field.
     */
    public static final SparseIntArray viewIdMap;

    public LayoutResearchTierPerfectTowerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 must exceed the highest slot in viewIdMap, which is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private LayoutResearchTierPerfectTowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the icon first, so slot 2 is passed before slot 1 here.
        super(bindingComponent, root,
                (ImageView) bindings[2],
                (TextView) bindings[1]);
        // All bits are set before invalidateAll narrows the value to 1.
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        // Clears the layout tag by which slot 0 was found.
        frameLayout.setTag(null);
      setRootTag(root);
      this.invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_view, 1);
        viewIdMap.put(R.id.lock_mark, 2);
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
            // True from construction until the first executeBindings, since invalidateAll leaves
            // the flag at 1.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
