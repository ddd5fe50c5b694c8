/*
 * Abstract row binding for the wiki level list. The constructor stores the two labels in the order
 * given, and both are TextView, so name must come before points in the call.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the name and points labels from the subclass's slots. No observable fields are tracked.
 */
public abstract class LayoutWikiLevelListItemBinding extends ViewDataBinding {
    public final TextView nameLabel;
    public final TextView pointsLabel;

    public LayoutWikiLevelListItemBinding(Object bindingComponent, View root,
                                       TextView nameLabel, TextView pointsLabel) {
        super(bindingComponent, root, 0);
        this.nameLabel = nameLabel;
        this.pointsLabel = pointsLabel;
    }
}
