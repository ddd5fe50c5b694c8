package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes a single RecyclerView. The layout tracks no observable fields.
 */
public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final RecyclerView recyclerView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public RecyclerBaseBinding(final Object _bindingComponent, final View _root,
            final RecyclerView recyclerView) {
        // The 0 observable fields must match LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
