/*
 * Builds the quantity picker binding. mapBindings collects the DialogFrameLayout root and seven id
 * views into eight slots, and the private constructor reorders seven of them into the base's
 * parameters. It then clears the root's tag, attaches the binding to the root and marks it dirty.
 * Since no variables are declared, executeBindings only resets dirtyFlags, and setVariable and
 * onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.example.app.android.widget.DialogFrameLayout;
import com.google.android.material.slider.Slider;
import com.soldalio.greenempire.R;

/**
 * Slot 0 is a DialogFrameLayout root. Slots 1 to 7 hold close, icon, name, top label, slider,
 * bottom label and action.
 */
public final class LayoutSellPlantQuantityPickerBindingImpl extends LayoutSellPlantQuantityPickerBinding {
  /**
   * Id-to-slot numbers 1 to 7 for mapBindings; slot 0 stays reserved for the root.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  public long dirtyFlags;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.close_button,1);
    VIEWS_WITH_IDS.put(R.id.icon_view,2);
    VIEWS_WITH_IDS.put(R.id.plant_name_label,3);
    VIEWS_WITH_IDS.put(R.id.slider_top_label,4);
    VIEWS_WITH_IDS.put(R.id.seekbar,5);
    VIEWS_WITH_IDS.put(R.id.slider_bottom_label,6);
    VIEWS_WITH_IDS.put(R.id.action_button,7);
  }

  public LayoutSellPlantQuantityPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 slots: the root plus seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
  }

  private LayoutSellPlantQuantityPickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reordered to the base's alphabetical parameters: action 7, close 1, icon 2, name 3, slider
    // 5, bottom 6, top 4.
    super(bindingComponent, root, (TextView) bindings[7], (ImageView) bindings[1],
        (ImageView) bindings[2], (TextView) bindings[3], (Slider) bindings[5],
        (TextView) bindings[6], (TextView) bindings[4]);
    // -1 sets all 64 bits until invalidateAll below replaces them with 1.
    dirtyFlags = -1L;
    ((DialogFrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing to 0 ends the pending state that invalidateAll began; no view is written.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any bit is set, for example 1 right after construction, and false once
      // executeBindings has run.
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Marks bit 0 dirty under the lock. requestRebind() runs after the lock is released.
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
