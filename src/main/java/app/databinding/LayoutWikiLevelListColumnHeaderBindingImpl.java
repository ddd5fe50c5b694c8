/*
 * Binds the level list column header. The constructor maps the root, clears its tag, tags it with
 * this binding and then marks everything dirty. The header has no variables, so its binding work
 * comes down to a dirty flag: invalidateAll sets it and executeBindings clears it, both under this
 * object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.soldalio.greenempire.R;

/**
 * Binds a layout whose only mapped view is the root LinearLayout, so there is one slot and no id
 * map.
 */
public final class LayoutWikiLevelListColumnHeaderBindingImpl extends LayoutWikiLevelListColumnHeaderBinding {
    public long dirtyFlags;

    public LayoutWikiLevelListColumnHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Set after super returns. The all-ones value is replaced by 1 when invalidateAll runs at
        // the end of the constructor.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) mapBindings(bindingComponent, root, 1,
                null, null)[0];
        linearLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 and calls requestRebind(). hasPendingBindings() stays true until executeBindings() clears it.
        this.invalidateAll();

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
            // Reading inside the lock pairs with the locked writes, so a flag set on another
            // thread is seen here.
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
