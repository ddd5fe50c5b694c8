/*
 * Binds a spinner view whose LinearLayout root holds text_view. mapBindings fills two slots once,
 * and the private constructor gives slot 1 to the base, clears slot 0's tag, attaches the binding
 * and calls invalidateAll. The rebind that follows later runs executeBindings to reset dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

public final class LayoutSpinnerViewBindingImpl extends LayoutSpinnerViewBinding {

    /**
     * Initialized to all bits set at declaration; the constructor's invalidateAll then sets it to
     * 1.
     */
    public long dirtyFlags = -1L;

    /**
     * Filled by the static block below; it is declared first, so it already exists when that block
     * runs.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public LayoutSpinnerViewBindingImpl(DataBindingComponent component, View root) {
        // Two slots: the root LinearLayout at 0 and text_view at 1.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
    }

    // Takes the views mapped once by the public constructor.
    private LayoutSpinnerViewBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (TextView) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        // Registers this binding on the root view so it can be retrieved from it.
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIds.put(R.id.text_view, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind is still due.
            return (dirtyFlags != 0);
        }
    }

    /**
     * Sets the flag to 1 under the lock, then calls requestRebind() with the lock released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
