/*
 * Abstract base for the layout_garden_centrer_list binding. The subclass maps the layout and hands
 * in the TextView and the RecyclerView, and inflate lets DataBindingUtil build the concrete
 * binding from that layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.soldalio.greenempire.R;

/**
 * Exposes a title label and a RecyclerView. No observable fields are tracked, matching the 0
 * passed to super.
 */
public abstract class LayoutGardenCentrerListBinding extends ViewDataBinding {
    /**
     * Always 0. It is set in the static block below and matches the count passed to super.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final TextView emptyLayout;

    public final RecyclerView recyclerView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public LayoutGardenCentrerListBinding(final Object _bindingComponent, final View _root,
            final TextView emptyLayout,
            final RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LayoutGardenCentrerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding DataBindingUtil creates for this layout id. With attachToRoot
        // false the view is left unattached, and root only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.layout_garden_centrer_list, root, attachToRoot);
    }
}
