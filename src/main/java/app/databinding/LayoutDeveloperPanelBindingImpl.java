/*
 * Binds the developer panel layout, whose root is a DrawerLayout. The ids content_container and
 * navigation_view are mapped to slots 1 and 2, and only the root is passed on to
 * SingleViewBinding. The constructor clears the root's tag, registers the binding on the root and
 * calls invalidateAll, which sets mDirtyFlags to 1 and schedules a rebind. executeBindings only
 * zeroes the flag, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.soldalio.greenempire.R;

public final class LayoutDeveloperPanelBindingImpl extends SingleViewBinding {
    /**
     * Slots 1 and 2 are mapped but not exposed as fields.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.navigation_view, 2);
    }

    /**
     * All bits are set, so work stays pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutDeveloperPanelBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: the root plus two ids. The root must be a DrawerLayout or the cast throws.
        super(bindingComponent, root,
                ((DrawerLayout) ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds)[0]) /* View view */);
        ((DrawerLayout) this.view).setTag(null);
        // Lets this binding be found from its root view.
        setRootTag(root);
        // Schedules the first bind last, after every field is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs after the lock is released and schedules executeBindings rather than calling it
        // directly.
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
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // There are no variables, so any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is ever reported and none triggers a rebind.
        return false;
    }
}
