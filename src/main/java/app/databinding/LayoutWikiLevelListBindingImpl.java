/*
 * Binds the wiki level list layout, which holds an included column header and a RecyclerView.
 * Views are mapped once into three slots using the include table and the id map. The header's own
 * binding is taken from slot 1 and linked to this one, and the list goes to the base class.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's flag and then
 * pass on to the header, so rebinding the list also rebinds the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalio.greenempire.R;

public final class LayoutWikiLevelListBindingImpl extends LayoutWikiLevelListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the binding count of 3. The header layout is included under the root (slot 0)
        // into slot 1, and the RecyclerView takes slot 2 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {
            "layout_wiki_level_list_column_header"
        }
        , new int[] {
            1
        }
        , new int[] {
            R.layout.layout_wiki_level_list_column_header
        }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    /**
     * Binding created for the included header layout. Every lifecycle call on this binding is
     * forwarded to it.
     */
    public final LayoutWikiLevelListColumnHeaderBinding columnHeader;
    /**
     * Starts with every bit set, so work is pending even before the constructor's invalidateAll
     * narrows it to 1.
     */
    public long mDirtyFlags = -1;

    public LayoutWikiLevelListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private LayoutWikiLevelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        // The included header's binding sits in slot 1. When it is present, its containing binding is set to this
        // binding.
        this.columnHeader = (LayoutWikiLevelListColumnHeaderBinding) bindings[1];
        if (this.columnHeader != null) {
            setContainedBinding(this.columnHeader);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after columnHeader is assigned, because invalidateAll forwards to it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // columnHeader is used without a null check here, in invalidateAll() and in hasPendingBindings(), so the header must
        // have been mapped.
        executeBindingsOn(columnHeader);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The header is marked dirty first. This binding then requests its own rebind, and its
        // executeBindings drives the header through executeBindingsOn.
        columnHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, and a dirty header also makes this binding dirty.
        if (columnHeader.hasPendingBindings()) {
            return true;
        }
        return false;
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
