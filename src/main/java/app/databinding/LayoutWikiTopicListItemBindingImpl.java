/*
 * Binds one wiki topic row whose root view is its TextView. The constructor maps that one slot,
 * passes it up as textView, tags the root and calls invalidateAll. A single dirty flag under this
 * object's lock then tracks whether executeBindings still needs to run.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.soldalio.greenempire.R;

/**
 * The root is the TextView, so one slot and no id map are enough.
 */
public final class LayoutWikiTopicListItemBindingImpl extends LayoutWikiTopicListItemBinding {
  public long dirtyFlags;

  public LayoutWikiTopicListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null, null) [0]);
    dirtyFlags = -1L;
    // textView is slot 0, the root, so this clears the root's tag.
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No variables exist, so clearing the flag is the whole bind.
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
