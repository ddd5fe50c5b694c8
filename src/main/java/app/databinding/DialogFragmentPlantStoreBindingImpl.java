/*
 * Finds the dialog's views by id in an inflated hierarchy and hands them to the abstract binding.
 * The public constructor calls mapBindings once with the id table, and the private one casts each
 * slot, passes the views to the base, tags the root and schedules a bind. dirtyFlags is the only
 * mutable state and is guarded by the instance lock: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.soldalio.greenempire.R;

/**
 * Slot 0 is a FrameLayout root. Slots 1 to 5 hold inventory, the kt label, selector, product list
 * and toast.
 */
public final class DialogFragmentPlantStoreBindingImpl extends DialogFragmentPlantStoreBinding {
  /**
   * Keys are view ids and values are slots in the mapped array; every slot number must stay below
   * the 6 passed to mapBindings.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  /**
   * Zero means nothing is pending; any other value means a bind is due.
   */
  public long dirtyFlags;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.inventory_container,1);
    VIEWS_WITH_IDS.put(R.id.kt_label,2);
    VIEWS_WITH_IDS.put(R.id.selector_container,3);
    VIEWS_WITH_IDS.put(R.id.product_list_container,4);
    VIEWS_WITH_IDS.put(R.id.toast_container,5);
  }

  public DialogFragmentPlantStoreBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 slots: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
  }

  private DialogFragmentPlantStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base wants the product list before the selector, so slots 4 and 3 swap. Both are
    // FrameLayout, so mixing them up raises no error.
    super(bindingComponent, root, (FrameLayout) bindings[1], (TextView) bindings[2],
        (FrameLayout) bindings[4], (FrameLayout) bindings[3], (ConstraintLayout) bindings[5]);
    // This -1 is replaced at once by invalidateAll's 1, so a new binding always starts with a
    // pending bind.
    dirtyFlags = -1L;
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
