package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Three of the fields are TextViews passed in title, subtitle, caption order. Swapping them
 * compiles but binds the wrong views.
 */
public abstract class LayoutGardenCentrerListItemBinding extends ViewDataBinding {
    public final ImageView icon;

    public final TextView title;

    public final View separator;

    public final TextView subtitle;

    public final TextView caption;

    public LayoutGardenCentrerListItemBinding(final Object _bindingComponent, final View _root,
            final ImageView icon, final TextView title,
            final View separator, final TextView subtitle, final TextView caption) {
        // The 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
        this.separator = separator;
        this.subtitle = subtitle;
        this.caption = caption;
    }
}
