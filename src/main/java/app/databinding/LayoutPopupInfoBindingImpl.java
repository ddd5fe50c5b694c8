/*
 * Maps the info popup's view tree into six slots, casts them into the base binding's fields, and
 * then tracks one dirty flag. The constructor order matters: views are mapped before the base
 * constructor runs, then the root tag is set, and invalidateAll runs last so a rebind is requested
 * only after every field is assigned. executeBindings only clears the flag, since no variables or
 * observables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.example.app.android.widget.DialogFrameLayout;
import com.soldalio.flatframelayout.widget.FlatFrameLayout;
import com.soldalio.greenempire.R;

/**
 * Slot 0 is a DialogFrameLayout root. Slots 1 to 5 hold the close, title, message, action button
 * and action label views.
 */
public final class LayoutPopupInfoBindingImpl extends LayoutPopupInfoBinding {
  public static final SparseIntArray VIEWS_WITH_IDS;

  /**
   * Zero until the constructor sets it to -1. invalidateAll then leaves it at 1 until
   * executeBindings clears it.
   */
  public long dirtyFlags;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.close_button,1);
    VIEWS_WITH_IDS.put(R.id.title_label,2);
    VIEWS_WITH_IDS.put(R.id.message_label,3);
    VIEWS_WITH_IDS.put(R.id.action_button,4);
    VIEWS_WITH_IDS.put(R.id.action_button_label,5);
  }

  public LayoutPopupInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 slots: the root plus five ids, with 5 as the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
  }

  private LayoutPopupInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed as 4, 5, 1, 3, 2. Slot 4 is cast to FlatFrameLayout, so the action button must have
    // that type or the cast throws.
    super(bindingComponent, root, (FlatFrameLayout) bindings[4], (TextView) bindings[5],
        (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    dirtyFlags = -1L;
    ((DialogFrameLayout) bindings[0]).setTag(null);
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
      // Read under the lock so that a flag set by invalidateAll on another thread is seen.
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
    // No variable id is handled, so every id is rejected and value is ignored.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
