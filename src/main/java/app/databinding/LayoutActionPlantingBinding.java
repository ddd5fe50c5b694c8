/*
 * Abstract holder for the planting-action card. It stores the icon and three labels that its
 * subclass maps and passes in, so callers can reach them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutActionPlantingBinding extends ViewDataBinding {

    public final TextView harvestAmountLabel;
    public final TextView growingTimeLabel;
    public final ImageView plantIcon;
    public final TextView plantNameLabel;

    /**
     * Three TextView parameters sit around one ImageView, in positional order rather than name
     * order. A swapped pair of labels still compiles.
     */
    public LayoutActionPlantingBinding(Object bindingComponent,
                           View root,
                           TextView harvestAmountLabel,
                           TextView growingTimeLabel,
                           ImageView plantIcon,
                           TextView plantNameLabel) {
        // Zero tracked observable fields, so the base registers no property listeners for this
        // card.
        super(bindingComponent, root, 0);
        this.harvestAmountLabel = harvestAmountLabel;
        this.growingTimeLabel = growingTimeLabel;
        this.plantIcon = plantIcon;
        this.plantNameLabel = plantNameLabel;
    }
}
