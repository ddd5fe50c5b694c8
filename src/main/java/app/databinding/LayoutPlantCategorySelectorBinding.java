/*
 * Abstract binding for the plant category selector layout, holding its RecyclerView and a static
 * inflate method. DataBindingUtil turns the layout id into the concrete subclass, which maps the
 * root view and passes it to this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.soldalio.greenempire.R;

/**
 * Same shape as LayoutWikiTopicListBinding: one RecyclerView field, with the root at slot 0.
 */
public abstract class LayoutPlantCategorySelectorBinding extends ViewDataBinding {
  public static final int ROOT_INDEX = 0;

  public final RecyclerView recyclerView;

  public LayoutPlantCategorySelectorBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutPlantCategorySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view is added to root only when root is non-null and attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.layout_plant_category_selector, root, attachToRoot);
  }
}
