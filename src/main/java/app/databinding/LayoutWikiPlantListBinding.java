/*
 * Typed handle for the wiki plant list layout that exposes its RecyclerView. It adds a static
 * inflate helper that inflates the layout by resource id through DataBindingUtil and returns the
 * resulting binding as this type.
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
 * Exposes the RecyclerView from the subclass's slots. No observable fields are tracked.
 */
public abstract class LayoutWikiPlantListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public LayoutWikiPlantListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }

  public static final int layoutIncludeId = 0;

  @NonNull
  public static LayoutWikiPlantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The generic return type is inferred as this class, so a binding of any other type for this
    // layout would fail the cast at runtime. With attachToRoot true, the inflated views are added
    // to root.
    return DataBindingUtil.inflate(inflater, R.layout.layout_wiki_plant_list, root, attachToRoot);
  }
}
