package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalio.greenempire.R;

public final class WikiLevelListBinding extends RecyclerOnlyBaseBinding {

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
    public final ColumnHeaderBaseBinding columnHeader;
    public long mDirtyFlags = -1;

    public WikiLevelListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private WikiLevelListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        // The included header's binding sits in slot 1. When it is present, its x is set to this
        // binding.
        this.columnHeader = (ColumnHeaderBaseBinding) bindings[1];
        if (this.columnHeader != null) {
            this.columnHeader.x = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // columnHeader is used without a null check here, in k() and in i(), so the header must
        // have been mapped.
        columnHeader.g();
    }

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        columnHeader.k();
        o();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, and a dirty header also makes this binding dirty.
        if (columnHeader.i()) {
            return true;
        }
        return false;
    }
}
