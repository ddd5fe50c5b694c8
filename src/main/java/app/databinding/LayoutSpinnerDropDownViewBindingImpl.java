/*
 * Maps a spinner drop-down row into two slots and passes the text view to the base. It then clears
 * the root FrameLayout's tag, attaches the binding to the root and marks it dirty. There are no
 * variables, so a rebind only resets dirtyFlags, which invalidateAll sets and hasPendingBindings
 * reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.soldalio.greenempire.R;

/**
 * Slot 0 is a FrameLayout root wrapping the text view in slot 1.
 */
public final class LayoutSpinnerDropDownViewBindingImpl extends LayoutSpinnerDropDownViewBinding {
  public static final SparseIntArray VIEWS_WITH_IDS;

  /**
   * Bits of pending work, written under the instance lock in the overrides; the constructor sets
   * -1 before invalidateAll lowers it to 1.
   */
  public long dirtyFlags;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.text_view,1);
  }

  public LayoutSpinnerDropDownViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 2 slots: the root plus text_view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
  }

  private LayoutSpinnerDropDownViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    dirtyFlags = -1L;
    ((FrameLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the dataBinding key, after the root's own tag was
    // cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is all a rebind does here, since no view depends on a variable.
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
    // Sets bit 0 under the lock, then calls requestRebind() after releasing it.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns false for every id, because no variable exists to set.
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
