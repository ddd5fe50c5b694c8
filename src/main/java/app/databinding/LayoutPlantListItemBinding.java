package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Title and subtitle are both TextViews, so their argument order must match the layout. No
 * observable fields are tracked.
 */
public abstract class LayoutPlantListItemBinding extends ViewDataBinding {
    public final ImageView downMark;

    public final TextView title;

    public final TextView subtitle;

    public LayoutPlantListItemBinding(final Object _bindingComponent, final View _root,
            final ImageView downMark, final TextView title,
            final TextView subtitle) {
        super(_bindingComponent, _root, 0);
        this.downMark = downMark;
        this.title = title;
        this.subtitle = subtitle;
    }
}
