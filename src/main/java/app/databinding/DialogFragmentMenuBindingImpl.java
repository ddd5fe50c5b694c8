/*
 * Creates the menu binding from an inflated tree. mapBindings places the root in slot 0 and the
 * seven ids of VIEW_IDS in slots 1 to 7. The private constructor passes six of them, reordered, to
 * the base class, clears the root's tag, registers the binding on the root and requests the first
 * pass. dirtyFlags then records only whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldalio.flatframelayout.widget.FlatFrameLayout;
import com.soldalio.greenempire.R;

public final class DialogFragmentMenuBindingImpl extends DialogFragmentMenuBinding {

    /**
     * Seven ids take slots 1 to 7, and slot 0 is the root, giving the 8 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.shop_button, 1);
        VIEW_IDS.put(R.id.statistics_button, 2);
        VIEW_IDS.put(R.id.wiki_button, 3);
        VIEW_IDS.put(R.id.cloud_backup_button, 4);
        VIEW_IDS.put(R.id.file_backup__button, 5);
        VIEW_IDS.put(R.id.version_label, 6);
        VIEW_IDS.put(R.id.k, 7);
    }

    /**
     * The initializer runs once the base constructor returns, setting every bit. invalidateAll at
     * the end of the constructor then changes the value to 1.
     */
    public long dirtyFlags = -1L;

    public DialogFragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    // Views are mapped once, before the base constructor runs.
    private DialogFragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Slot order differs from parameter order: cloud backup 4, file backup 5, shop 1,
        // statistics 2, version 6, wiki 3. All five buttons share one type, so a wrong slot still
        // compiles.
        super(bindingComponent,
                root,
                (FlatFrameLayout) bindings[4],
                (FlatFrameLayout) bindings[5],
                (FlatFrameLayout) bindings[1],
                (FlatFrameLayout) bindings[2],
                (TextView) bindings[6],
                (FlatFrameLayout) bindings[3]);
        // Slot 7 must hold a TextView, or this cast throws ClassCastException. The reference is
        // kept only in this local.
        final TextView kLabel = (TextView) bindings[7];
        ((FrameLayout) bindings[0]).setTag(null);
        // Registered on the root so the binding can be looked up from the inflated view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view is written.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Any nonzero value, including the initial -1, means a pass is still pending.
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
        // The flag is set before the rebind is requested, so the scheduled pass sees the binding
        // as pending.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id yields false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
