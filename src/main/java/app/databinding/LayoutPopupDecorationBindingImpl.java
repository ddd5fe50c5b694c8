/*
 * Binds the popup decoration layout to its view fields. The public constructor maps the view tree
 * once through mapBindings into a slot array. The private constructor casts the slots into the
 * base fields, tags the root and calls invalidateAll. Dirty state lives in one long guarded by the
 * instance lock: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No variables or observables are bound, so
 * setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.example.app.android.widget.DialogFrameLayout;
import com.soldalio.greenempire.R;

public final class LayoutPopupDecorationBindingImpl extends LayoutPopupDecorationBinding {

    /**
     * Two ids fill slots 1 and 2, and the root is slot 0, hence the 3 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // These slot numbers are the indices read in the private constructor, so changing one
        // means changing the matching cast.
        VIEW_IDS.put(R.id.close_button, 1);
        VIEW_IDS.put(R.id.content_container, 2);
    }

    /**
     * Starts at -1 with all bits set, but invalidateAll in the constructor overwrites it with 1
     * before the object is returned.
     */
    public long dirtyFlags = -1L;

    public LayoutPopupDecorationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // Views are mapped once, before the base constructor runs.
    private LayoutPopupDecorationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // dialogFrame is slot 0, the root view itself, so the layout root must be a
        // DialogFrameLayout or the cast fails.
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (FrameLayout) bindings[2],
                (DialogFrameLayout) bindings[0]);
        // Only the plain tag is cleared. The keyed binding tag set next is stored apart from it.
        this.dialogFrame.setTag(null);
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
