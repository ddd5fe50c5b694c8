/*
 * Holds the single label view of a statistics list header, stored unchanged from the subclass;
 * there is no inflate helper here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutStatisticsListHeaderBinding extends ViewDataBinding {

    public final TextView labelView;

    /**
     * Zero local fields are passed, so nothing is observed.
     */
    public LayoutStatisticsListHeaderBinding(Object component, View root, TextView labelView) {
        super(component, root, 0);
        this.labelView = labelView;
    }
}
