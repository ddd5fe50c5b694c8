/*
 * Builds the fulfil-order request popup binding from an inflated root. The public constructor
 * hands the root and the id table to mapBindings. The private constructor casts the seven
 * resulting slots into the base class's fields, clears the root's tag, registers the binding on
 * the root and marks it dirty. After that the only state is the dirty flag, which invalidateAll
 * sets, executeBindings clears and hasPendingBindings reads, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.app.android.widget.DialogFrameLayout;
import com.soldalio.greenempire.R;

public final class LayoutPopupRequestFulfillOrderBindingImpl extends LayoutPopupRequestFulfillOrderBinding {

    /**
     * Starts with all bits set; invalidateAll() in the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;

    /**
     * Filled by the static block below. Static initializers finish before any constructor runs, so
     * mapBindings always sees all six entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public LayoutPopupRequestFulfillOrderBindingImpl(DataBindingComponent component, View root) {
        // Seven slots: the root DialogFrameLayout at 0 plus the six ids mapped 1 to 6 below.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIds));
    }

    // Takes the views mapped once by the public constructor.
    private LayoutPopupRequestFulfillOrderBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // Arguments follow the superclass parameter order, not index order; for example, views[4]
        // is confirm_button and views[2] is title_label.
        super(component, root, (ImageView) views[1],
                (TextView) views[4],
                (TextView) views[5],
                (TextView) views[6],
                (TextView) views[3],
                (TextView) views[2]);
        ((DialogFrameLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIds.put(R.id.close_button, 1);
        viewIds.put(R.id.title_label, 2);
        viewIds.put(R.id.message_label, 3);
        viewIds.put(R.id.confirm_button, 4);
        viewIds.put(R.id.discard_button, 5);
        viewIds.put(R.id.later_button, 6);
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
            // Returning inside synchronized releases the lock on exit, so the read and the return
            // form one locked step.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
