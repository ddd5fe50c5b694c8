/*
 * Abstract binding for layout_garden_list that exposes a single RecyclerView. The subclass
 * supplies the view, and inflate goes through DataBindingUtil for that layout id.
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
 * Holds one RecyclerView. The 0 passed up is the local field count, so subclasses use dirty bit 0.
 */
public abstract class LayoutGardenListBinding extends ViewDataBinding {

    /**
     * A compile-time constant, so callers that read it have the value inlined.
     */
    public static final int BINDING_COUNT = 0;
    public final RecyclerView recyclerView;

    public LayoutGardenListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LayoutGardenListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_garden_list, root, attachToRoot);
    }
}
