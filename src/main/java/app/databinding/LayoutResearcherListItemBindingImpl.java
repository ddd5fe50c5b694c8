/*
 * Creates the researcher row binding from an inflated tree. The public constructor walks the tree
 * once with mapBindings into seven slots. The private one passes six of them to the base in its
 * parameter order, then clears the root LinearLayout's tag, attaches the binding to the root and
 * marks it dirty. dirtyFlags is the only state: invalidateAll sets it to 1, executeBindings clears
 * it and hasPendingBindings tests it, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldalio.greenempire.R;

public final class LayoutResearcherListItemBindingImpl extends LayoutResearcherListItemBinding {

    /**
     * Six ids in slots 1 to 6 plus the root in slot 0 make the 7 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.name_label, 1);
        VIEW_IDS.put(R.id.research_info, 2);
        VIEW_IDS.put(R.id.research_name_label, 3);
        VIEW_IDS.put(R.id.research_icon, 4);
        VIEW_IDS.put(R.id.processing_time_label, 5);
        VIEW_IDS.put(R.id.waiting_label, 6);
    }

    /**
     * All bits are set at construction; invalidateAll in the constructor then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public LayoutResearcherListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    // Views are mapped once, before the base constructor runs.
    private LayoutResearcherListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Slots are taken out of order: name 1, processing time 5, icon 4, info 2, research name
        // 3, waiting 6. A slot whose id is absent from the layout stays null, and that null is
        // stored in the field.
        super(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[5],
                (ImageView) bindings[4],
                (LinearLayout) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under the data binding tag after the plain tag has been
        // cleared, so a later lookup from the root returns this instance.
        setRootTag(root);
        // Requests a rebind; with no variables, the resulting executeBindings only clears the
        // flags.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns false for every variable id, telling callers this layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
