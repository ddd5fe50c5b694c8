/*
 * Maps the planting card into five slots through VIEWS_WITH_IDS and passes the four child views to
 * LayoutActionPlantingBinding. It then clears the root tag, stores the binding on the root and
 * schedules a first pass. Its flag cycle matches the other action cards: invalidateAll() sets bit
 * 0 and requests a rebind, executeBindings() zeroes the flags, and hasPendingBindings() reports
 * any nonzero value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.soldalio.greenempire.R;

/**
 * Plant card binding. Slot 0 is the LinearLayout root, and slots 1 to 4 come from VIEWS_WITH_IDS.
 */
public final class LayoutActionPlantingBindingImpl extends LayoutActionPlantingBinding {
  public static final SparseIntArray VIEWS_WITH_IDS;

  /**
   * Set to -1 in the constructor; invalidateAll() at its end narrows it to 1.
   */
  public long dirtyFlags;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.plant_icon,1);
    VIEWS_WITH_IDS.put(R.id.plant_name_label,2);
    // Slots 3 and 4 hold growing time and harvest amount, the reverse of the growing card's map,
    // and the constructor's argument order accounts for that.
    VIEWS_WITH_IDS.put(R.id.plant_growing_time,3);
    VIEWS_WITH_IDS.put(R.id.plant_amount_to_harvest,4);
  }

  public LayoutActionPlantingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 5 must be one more than the highest slot (4); adding an id means raising both.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
  }

  private LayoutActionPlantingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach the base in the order 4, 3, 1, 2, not slot order. Each cast must match the view
    // type at that slot, or it throws ClassCastException.
    super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[3],
        (ImageView) bindings[1], (TextView) bindings[2]);
    dirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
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
