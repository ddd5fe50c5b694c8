/*
 * Abstract binding for the layout_plant_list_home layout, holding its RecyclerView and a static
 * inflate method. DataBindingUtil.inflate returns the concrete subclass, which maps the view and
 * passes it to this constructor.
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
 * Exposes a single RecyclerView. No observable fields are tracked, matching the 0 passed to super.
 */
public abstract class LayoutPlantListHomeBinding extends ViewDataBinding {
    /**
     * Initialised in the static block instead of inline, so it is not a compile-time constant and
     * is read from the class at run time.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final RecyclerView recyclerView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public LayoutPlantListHomeBinding(final Object _bindingComponent, final View _root,
            final RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LayoutPlantListHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The new view joins root only when root is non-null and attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.layout_plant_list_home, root, attachToRoot);
    }
}
