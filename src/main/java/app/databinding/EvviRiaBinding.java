package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalio.greenempire.R;

/**
 * Three slots: root LinearLayout 0, the included column header's binding 1, recycler view 2.
 */
public final class EvviRiaBinding extends RecyclerListBindingBase {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  public final EmptyLinearBinding headerBinding;

  public EvviRiaBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private EvviRiaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (RecyclerView) bindings[2]);
    this.dirtyFlags = -1L;
    this.headerBinding = (EmptyLinearBinding) bindings[1];
    if (this.headerBinding != null) {
      this.headerBinding.x = this;
    }

    ((LinearLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
    this.k();

  }

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    // The header include sits inside slot 0 and its binding fills slot 1. The size 3 matches the
    // slot count.
    includedLayouts.setIncludes(0, new String[]{"layout_wiki_plant_list_column_header"}, new int[]{1}, new int[]{R.layout.layout_wiki_plant_list_column_header});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.recycler_view, 2);
  }

  @Override
  public final void f() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    this.headerBinding.g();
  }

  @Override
  public final boolean i() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // The lock is released before asking the header, so this monitor is never held while calling
    // into it.
    if (headerBinding.i()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void k() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    // The header's k() runs before this binding's o().
    headerBinding.k();
    o();
  }
}
