/*
 * Holds the name and value labels of one statistics list row as typed fields. The generated
 * subclass finds both views and passes them up through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutStatisticsListItemBinding extends ViewDataBinding {
    public final TextView nameLabel;

    public final TextView valueLabel;

    /**
     * Both labels are the same type, so swapping the arguments compiles but binds the wrong views.
     * No observable fields are tracked.
     */
    public LayoutStatisticsListItemBinding(final Object _bindingComponent, final View _root,
            final TextView nameLabel, final TextView valueLabel) {
        super(_bindingComponent, _root, 0);
        this.nameLabel = nameLabel;
        this.valueLabel = valueLabel;
    }
}
