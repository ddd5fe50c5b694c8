/*
 * Binds the wiki topic list layout, whose root view is the RecyclerView itself. The constructor
 * maps and casts that single slot, passes it to the base, tags the root and schedules a first
 * bind. Afterwards one dirty flag, read and written under this object's lock, records whether a
 * rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalio.greenempire.R;

/**
 * The root itself is the RecyclerView, so one slot and no id map are enough. Slot 0 is cast
 * directly.
 */
public final class LayoutWikiTopicListBindingImpl extends LayoutWikiTopicListBinding {
  public long dirtyFlags;

  public LayoutWikiTopicListBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null) [0]);
    // Assigned after super returns. invalidateAll at the end of the constructor then sets it to 1.
    dirtyFlags = -1L;
    // recyclerView is slot 0, the root, so this clears the root's tag.
    this.recyclerView.setTag(null);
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
