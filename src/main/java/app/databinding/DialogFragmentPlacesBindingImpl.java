/*
 * Creates the places binding from an inflated tree. mapBindings fills seven slots from the root
 * and VIEWS_WITH_IDS. The private constructor reorders slots 1 to 6 into the base's parameters,
 * clears the root's tag, registers the binding on the root and requests the first pass. dirtyFlags
 * then records only whether a pass is pending, and it is read and written under this object's
 * monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.soldalio.flatframelayout.widget.FlatFrameLayout;
import com.soldalio.greenempire.R;

/**
 * Slot 0 is a LinearLayout root. Slots 1 to 6 follow layout order: garden, orders, plant store,
 * market, research center, quests.
 */
public final class DialogFragmentPlacesBindingImpl extends DialogFragmentPlacesBinding {
  public static final SparseIntArray VIEWS_WITH_IDS;

  /**
   * Holds the default 0 until the constructor sets -1 after the base constructor returns.
   */
  public long dirtyFlags;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.garden_button,1);
    VIEWS_WITH_IDS.put(R.id.orders_button,2);
    VIEWS_WITH_IDS.put(R.id.plant_store_button,3);
    VIEWS_WITH_IDS.put(R.id.market_button,4);
    VIEWS_WITH_IDS.put(R.id.research_center_button,5);
    VIEWS_WITH_IDS.put(R.id.quests_button,6);
  }

  public DialogFragmentPlacesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 slots: the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
  }

  private DialogFragmentPlacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reordered to the base's alphabetical parameters: garden 1, market 4, orders 2, plant store
    // 3, quests 6, research center 5. All share one type, so a swap compiles and runs unnoticed.
    super(bindingComponent, root, (FlatFrameLayout) bindings[1], (FlatFrameLayout) bindings[4],
        (FlatFrameLayout) bindings[2], (FlatFrameLayout) bindings[3],
        (FlatFrameLayout) bindings[6], (FlatFrameLayout) bindings[5]);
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
        // 0x1L equals 1. Any nonzero value makes hasPendingBindings return true.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // No variables exist, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
