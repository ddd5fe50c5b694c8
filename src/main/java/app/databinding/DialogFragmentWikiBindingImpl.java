/*
 * Finds the topic list and content containers under a LinearLayout root, casts them to FrameLayout
 * and passes them to the abstract binding, content first. The public constructor maps the views
 * once, and the private one wires them, clears the root's tag, registers the binding on the root
 * and calls invalidateAll. mDirtyFlags, always touched inside synchronized(this), records whether
 * a bind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

public final class DialogFragmentWikiBindingImpl extends DialogFragmentWikiBinding {

    /**
     * Slot 0 of the mapped array is the root, so these ids take slots 1 and 2 and the count passed
     * below is 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topic_list_container, 1);
        sViewsWithIds.put(R.id.content_container, 2);
    }
    /**
     * All bits set, so hasPendingBindings() reports dirty until executeBindings() clears it to zero.
     */
    public long mDirtyFlags = -1;

    public DialogFragmentWikiBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private DialogFragmentWikiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes before slot 1 to match the superclass parameter order.
        super(bindingComponent, root, (FrameLayout) bindings[2], (FrameLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resetting the flag to 0 is all a bind does here; hasPendingBindings then returns false until
     * invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Nothing is observed, so every change report returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
