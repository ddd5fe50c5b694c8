/*
 * Turns the remove-plant confirmation layout into its binding. mapBindings fills a five-slot array
 * from the id table in the static block, and the private constructor casts the slots into the base
 * fields. The remaining steps clear the root tag, register the binding on the root and mark it
 * dirty. The dirty flag is a single long shared by invalidateAll, executeBindings and
 * hasPendingBindings, which read and write it under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.example.app.android.widget.DialogFrameLayout;
import com.soldalio.greenempire.R;

/**
 * Slot 0 is a DialogFrameLayout root. Slots 1 to 4 hold close, icon, title and remove.
 */
public final class LayoutPopupRemovePlantConfirmationBindingImpl extends LayoutPopupRemovePlantConfirmationBinding {
  /**
   * mapBindings reads this table to place each listed view id at its slot, and the slots must
   * match the casts in the private constructor.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  public long dirtyFlags;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.close_button,1);
    VIEWS_WITH_IDS.put(R.id.icon_view,2);
    VIEWS_WITH_IDS.put(R.id.title,3);
    VIEWS_WITH_IDS.put(R.id.remove_button,4);
  }

  public LayoutPopupRemovePlantConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 5 must reach slot 4 for the remove view, so the title still takes slot 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
  }

  private LayoutPopupRemovePlantConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only slots 1, 2 and 4 go to the base, in that order. The remove view must be a TextView for
    // its cast.
    super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2],
        (TextView) bindings[4]);
    // the title view is mapped but not exposed by the base binding
    TextView titleView = (TextView) bindings[3];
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
    // requestRebind schedules executeBindings rather than running it here, so the flag stays at 1
    // until then.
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
