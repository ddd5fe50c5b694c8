/*
 * Maps the watering card's root, registers the binding on it, and runs the shared dirty-flag
 * cycle. invalidateAll() sets 1 and requests a rebind, executeBindings() clears the flags, and
 * hasPendingBindings() reports any nonzero value. With no variables or observed fields, both
 * handlers return false.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.soldalio.greenempire.R;

/**
 * One slot, the LinearLayout root. There is no id map because no child views are exposed.
 */
public final class LayoutActionWateringBindingImpl extends LayoutActionWateringBinding {
  public long dirtyFlags;

  public LayoutActionWateringBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A count of 1 with no tables maps only the root, into slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private LayoutActionWateringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Start fully dirty. After the root's tag is cleared, invalidateAll() replaces -1 with only bit 0 set.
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
      // Read under the lock that pairs with every write of the flag.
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
