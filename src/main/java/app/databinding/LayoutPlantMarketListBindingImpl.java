/*
 * Concrete binding for the plant market list layout. The constructor maps the root into one slot
 * and passes it up as the RecyclerView. It then sets dirtyFlags, clears the root's tag, registers
 * the binding and calls invalidateAll. After that, dirtyFlags under the object lock is the only
 * state the methods touch.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalio.greenempire.R;

/**
 * The root view is the RecyclerView itself: one slot, no id map.
 */
public final class LayoutPlantMarketListBindingImpl extends LayoutPlantMarketListBinding {
  public long dirtyFlags;

  public LayoutPlantMarketListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The cast throws ClassCastException if the root is not a RecyclerView; recyclerView is
    // assigned by the time the body below uses it.
    super(bindingComponent, root,
        (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    // -1 sets all flag bits. invalidateAll() below replaces it with 1.
    this.dirtyFlags = -1L;

    // Clears the root's layout tag after mapping.
    recyclerView.setTag(null);
      // Lets this binding be looked up from its root view.
      setRootTag(root);
    this.invalidateAll();
    
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so a pass only clears the flag.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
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
