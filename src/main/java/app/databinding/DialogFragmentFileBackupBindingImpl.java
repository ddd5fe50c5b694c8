/*
 * Creates the file backup binding from an inflated tree. mapBindings fills four slots using
 * viewIdMap. The private constructor casts slots 1 to 3 into the base fields, clears the root's
 * tag, registers the binding on the root and requests the first pass. dirtyFlags then tracks only
 * whether a pass is pending, guarded by this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.soldalio.flatframelayout.widget.FlatFrameLayout;
import com.soldalio.greenempire.R;

/**
 * Four slots: root FrameLayout at 0, export button 1, import button 2, toast container 3.
 */
public final class DialogFragmentFileBackupBindingImpl extends DialogFragmentFileBackupBinding {
    public long dirtyFlags;
    /**
     * Built in the static block at class initialization. Each slot stored here must be below the
     * count of 4 given to mapBindings.
     */
    public static final SparseIntArray viewIdMap;

    public DialogFragmentFileBackupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private DialogFragmentFileBackupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The export and import buttons must be FlatFrameLayout and the toast container a
        // ConstraintLayout, or the casts throw ClassCastException.
        super(bindingComponent, root,
                (FlatFrameLayout) bindings[1],
                (FlatFrameLayout) bindings[2],
                (ConstraintLayout) bindings[3]);
        // Every bit is set until invalidateAll below lowers the value to 1. Either way, a pass
        // counts as pending.
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        // The root is found by its layout tag, not by id, so the tag is cleared here.
        frameLayout.setTag(null);
      // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
      setRootTag(root);
      this.invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.export_button, 1);
        viewIdMap.put(R.id.import_button, 2);
        viewIdMap.put(R.id.toast_container, 3);
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so a pass only clears the flag.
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
