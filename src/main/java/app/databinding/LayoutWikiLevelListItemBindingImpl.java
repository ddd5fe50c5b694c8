/*
 * Binds one row of the wiki level list. The public constructor maps the root and the two labels by
 * id into three slots. The private one passes the labels to the base, clears the root's tag and
 * marks the row dirty. The dirty flag is the only state: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.soldalio.greenempire.R;

/**
 * Three slots: root LinearLayout at 0, name label 1, points label 2.
 */
public final class LayoutWikiLevelListItemBindingImpl extends LayoutWikiLevelListItemBinding {
    public long dirtyFlags;
    /**
     * Filled by the static block further down. Static initializers finish before any constructor
     * runs, so the map is complete when mapBindings reads it.
     */
    public static final SparseIntArray viewIdMap;

    public LayoutWikiLevelListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A private constructor lets mapBindings run before super(), so the labels can be passed
        // to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private LayoutWikiLevelListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
      // Lets DataBindingUtil.getBinding(root) return this binding.
      setRootTag(root);
      // After this, hasPendingBindings() is true until executeBindings() resets the flags.
      this.invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.name_label, 1);
        viewIdMap.put(R.id.points_label, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No data reaches the labels here, so clearing the flag is the whole bind.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
