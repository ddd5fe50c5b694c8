/*
 * Maps the article layout into two slots and gives the TextView to LayoutArticleBinding. It then
 * clears the ScrollView root's plain tag, records the binding on the root and schedules a first
 * pass. The flag cycle is the same as in the other bindings: invalidateAll() sets 1 and requests a
 * rebind, executeBindings() sets 0, and hasPendingBindings() reads the flag under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

/**
 * Binds a layout with a ScrollView at index 0 and one TextView mapped by id.
 */
public final class LayoutArticleBindingImpl extends LayoutArticleBinding {

    /**
     * Starts with all bits set, but the constructor's invalidateAll() call leaves it at 1, so hasPendingBindings() is true
     * until executeBindings() runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Created here and filled in the static block; both run in textual order at class
     * initialization, before any constructor uses the map.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public LayoutArticleBindingImpl(DataBindingComponent component, View root) {
        // Two slots: the root ScrollView at index 0 and text_view at index 1, taken from viewIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
    }

    // Takes the views mapped once by the public constructor.
    private LayoutArticleBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // The ScrollView cast on slot 0 after this throws ClassCastException if the article root
        // changes type.
        super(component, root, (TextView) views[1]);
        ((ScrollView) views[0]).setTag(null);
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
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
