/*
 * Binds the welcome popup layout, whose only mapped view is its FrameLayout root. The constructor
 * maps that single slot, passes the component and root to EmptyBindingBase, clears the root tag,
 * registers the binding on the root and then invalidates. The dirty flag is the only state, shared
 * by the three lock-guarded methods.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.soldalio.greenempire.R;

/**
 * One slot, the FrameLayout root. Nothing else is mapped, so there is no id map.
 */
public final class LayoutPopupWelcomeBindingImpl extends EmptyBindingBase {
  public long dirtyFlags;

  public LayoutPopupWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // With null as the id map, only the root lands in the one-slot array, so the cast to
    // FrameLayout below needs a FrameLayout root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private LayoutPopupWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Start dirty and clear the root's tag. invalidateAll() below replaces the flags with bit 0.
    dirtyFlags = -1L;
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // After this, hasPendingBindings() reports false until invalidateAll() sets a flag again.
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
