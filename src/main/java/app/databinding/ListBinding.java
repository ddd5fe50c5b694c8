package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Same shape as RecyclerViewBinding2: one RecyclerView field, with the root at slot 0.
 */
public abstract class ListBinding extends ViewDataBinding {
  public static final int ROOT_INDEX = 0;

  public final RecyclerView recyclerView;

  public ListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
