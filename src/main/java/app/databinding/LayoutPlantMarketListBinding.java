/*
 * Abstract binding for the plant market list layout, holding its RecyclerView and a static inflate
 * method. inflate passes the layout id to DataBindingUtil, which returns the concrete subclass
 * that supplies the RecyclerView to this constructor.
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
 * Exposes the RecyclerView chosen by the subclass. No observable fields are tracked.
 */
public abstract class LayoutPlantMarketListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public LayoutPlantMarketListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }

  public static final int layoutIncludeId = 0;

  @NonNull
  public static LayoutPlantMarketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and the view is attached only when root is non-null and attachToRoot is
    // true.
    return DataBindingUtil.inflate(inflater, R.layout.layout_plant_market_list, root, attachToRoot);
  }
}
