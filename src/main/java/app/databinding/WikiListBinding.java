package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalio.greenempire.R;

/**
 * The root view is the RecyclerView itself: one slot, no id map.
 */
public final class WikiListBinding extends RecyclerBindingBase {
  public long dirtyFlags;

  public WikiListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root,
        (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    // -1 sets all flag bits. k() below replaces it with 1.
    this.dirtyFlags = -1L;

    // Clears the root's layout tag after mapping.
    recyclerView.setTag(null);
      root.setTag(R.id.dataBinding, this);
    this.k();
    
  }

  @Override
  public final void f() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean i() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void k() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    o();
  }
}
