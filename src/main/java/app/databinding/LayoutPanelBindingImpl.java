/*
 * Maps the panel layout into five slots, with the LinearLayout root at 0 and four ids at 1 to 4,
 * and passes four of them to the base. The constructor sets dirtyFlags to -1 after super(), clears
 * the root's tag, stores the binding on the root and calls invalidateAll. executeBindings then
 * just clears the flag, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.soldalio.greenempire.R;

/**
 * Slot 0 is a LinearLayout root. Slots 1 to 4 hold the toolbar, close, title and content
 * container.
 */
public final class LayoutPanelBindingImpl extends LayoutPanelBinding {
  /**
   * Every slot here must stay below 5, the count handed to mapBindings.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  public long dirtyFlags;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.toolbar,1);
    VIEWS_WITH_IDS.put(R.id.close_button,2);
    VIEWS_WITH_IDS.put(R.id.title,3);
    VIEWS_WITH_IDS.put(R.id.content_container,4);
  }

  public LayoutPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
  }

  private LayoutPanelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passed as close 2, content 4, title 3, toolbar 1 to fit the base's alphabetical order. The
    // view with id title fills titleLabel.
    super(bindingComponent, root, (FrameLayout) bindings[2], (FrameLayout) bindings[4],
        (TextView) bindings[3], (FrameLayout) bindings[1]);
    // Assigned after super() returns, so it reads 0 during base construction.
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
        // The single bit in use, replacing the -1 set in the constructor.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // No variables exist, so this returns false for every id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a change never triggers a rebind.
    return false;
  }
}
