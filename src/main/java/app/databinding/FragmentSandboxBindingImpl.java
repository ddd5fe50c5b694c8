/*
 * Maps the sandbox screen's three views, keeps none of them, and runs the usual dirty-flag cycle.
 * invalidateAll() sets bit 0 and requests a rebind, and executeBindings() clears the flags.
 * hasPendingBindings() reports whether any bit is still set. Nothing is bound, so a pass changes
 * no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.soldalio.greenempire.R;

/**
 * Three slots: root LinearLayout at 0, serialize at 1, deserialize at 2. None are kept as fields.
 */
public final class FragmentSandboxBindingImpl extends FragmentSandboxBinding {
    /**
     * Set to -1 in the constructor and then to 1 by invalidateAll(); any nonzero value means a
     * pass is pending.
     */
    public long dirtyFlags;
    /**
     * Filled in the static block below, which runs at class initialization, before any constructor
     * reads it.
     */
    public static final SparseIntArray viewIdMap;

    public FragmentSandboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.dirtyFlags = -1L;
        // mapBindings can run after super() here because the base takes no views.
        Object[] bindings = mapBindings(bindingComponent, root, 3,
                null, viewIdMap);
        // Views not kept by this binding; the casts still check their types.
        Button deserializeButton = (Button) bindings[2], serializeButton = (Button) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        // Clears the tag by which slot 0 was found, since viewIdMap has no slot 0.
        linearLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.serialize, 1);
        viewIdMap.put(R.id.deserialize, 2);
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
            // Read under the same lock that guards every write of the flag.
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
        // The layout has no variables, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
