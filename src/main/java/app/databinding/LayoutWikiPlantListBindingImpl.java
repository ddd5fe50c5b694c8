/*
 * Binds the wiki plant list layout: an included column header plus a RecyclerView. The public
 * constructor maps three slots using the include table and the id map. The private one hands the
 * list to the base, takes the header's binding from slot 1 and links it as contained, then tags
 * the root and marks everything dirty. Each lifecycle call acts on this binding's flag and then
 * forwards to the header.
 */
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
public final class LayoutWikiPlantListBindingImpl extends LayoutWikiPlantListBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  public final LayoutWikiPlantListColumnHeaderBinding headerBinding;

  public LayoutWikiPlantListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private LayoutWikiPlantListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (RecyclerView) bindings[2]);
    // Set before headerBinding is assigned. Nothing reads the flag until invalidateAll at the end
    // of the constructor.
    this.dirtyFlags = -1L;
    this.headerBinding = (LayoutWikiPlantListColumnHeaderBinding) bindings[1];
    if (this.headerBinding != null) {
      setContainedBinding(this.headerBinding);
    }

    ((LinearLayout) bindings[0]).setTag(null);
      setRootTag(root);
    // Must come after headerBinding is assigned, because invalidateAll calls into the header.
    this.invalidateAll();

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
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    // Clears this binding's flag first, then asks the header to execute its own bindings, so one
    // pass covers both layouts.
    executeBindingsOn(this.headerBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // The lock is released before asking the header, so this monitor is never held while calling
    // into it.
    if (headerBinding.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    // The header's invalidateAll() runs before this binding's requestRebind().
    headerBinding.invalidateAll();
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
