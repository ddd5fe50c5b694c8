/*
 * Typed handle for the wiki level list layout that exposes its RecyclerView. The generated
 * subclass maps the views, passes the list up through this constructor and keeps the included
 * header's binding itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes a single RecyclerView. No observable fields are tracked, matching the 0 passed to super.
 */
public abstract class LayoutWikiLevelListBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final RecyclerView recyclerView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public LayoutWikiLevelListBinding(final Object _bindingComponent, final View _root,
            final RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
