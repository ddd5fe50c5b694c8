/*
 * Maps an order row into five slots and hands the four labels to the base in its parameter order.
 * It then clears the LinearLayout root's tag, stores the binding on the root and marks it dirty.
 * dirtyFlags is set to -1 after super(), becomes 1 in invalidateAll and 0 in executeBindings,
 * always under the object's lock outside the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.soldalio.greenempire.R;

/**
 * Order row binding. Slot 0 is the LinearLayout root, and slots 1 to 4 hold the client name, text,
 * total price and fulfill views.
 */
public final class LayoutOrderListItemBindingImpl extends LayoutOrderListItemBinding {
  /**
   * Read only by the constructor's mapBindings call, so every slot here must stay below the count
   * of 5 passed there.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  public long dirtyFlags;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.client_name_label,1);
    VIEWS_WITH_IDS.put(R.id.text_label,2);
    VIEWS_WITH_IDS.put(R.id.total_price_label,3);
    VIEWS_WITH_IDS.put(R.id.fulfill_button,4);
  }

  public LayoutOrderListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root plus four ids, one above the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
  }

  /**
   * Worked mapping: slot 1 (client_name_label) goes to clientNameLabel, 4 (fulfill_button) to
   * fulfillButton, 2 (text_label) to textLabel and 3 (total_price_label) to totalPriceLabel.
   */
  private LayoutOrderListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed as 1, 4, 2, 3. All are cast to TextView, so the fulfill view must be a TextView in
    // the layout.
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[4],
        (TextView) bindings[2], (TextView) bindings[3]);
    // Assigned after super() returns, so it is 0 during base construction; invalidateAll then
    // narrows it to 1.
    dirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the only bit. No view is written.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that executeBindings() and invalidateAll() write under, so it sees their latest value.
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
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a change never triggers a rebind.
    return false;
  }
}
