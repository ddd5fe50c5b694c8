package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the RecyclerView from the subclass's slots. No observable fields are tracked.
 */
public abstract class RecyclerListBindingBase extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerListBindingBase(Object bindingComponent, View root, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }

  public static final int layoutIncludeId = 0;
}
