/*
 * Binds a row whose root view is the GlowIconView. The constructor maps one slot, passes it up,
 * sets dirtyFlags to -1, clears the root's tag, registers the binding on the root and calls
 * invalidateAll. From then on dirtyFlags is 1 after invalidateAll and 0 after executeBindings, and
 * hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.example.app.android.widget.GlowIconView;
import com.soldalio.greenempire.R;

/**
 * The root view itself is the GlowIconView: one slot, no id map, and slot 0 goes to the base.
 */
public final class LayoutGardenListItemBindingImpl extends LayoutGardenListItemBinding {
    /**
     * Zero until the constructor sets it to -1 after super() returns.
     */
    public long dirtyFlags;

    public LayoutGardenListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (GlowIconView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        // Clears the root's layout tag once mapping is done.
        this.glowIcon.setTag(null);
        setRootTag(root);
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
        // No variables exist, so this returns false for all ids.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
