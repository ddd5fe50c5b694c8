/*
 * Abstract holder for the growing-action card. The subclass maps the views and passes them in, and
 * this class stores them in final fields for callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the four plant views. The subclass passes them in constructor order, which differs from
 * its slot order.
 */
public abstract class LayoutActionGrowingBinding extends ViewDataBinding {
    public final TextView harvestAmountLabel;
    public final TextView growingTimeLabel;
    public final ImageView plantIcon;
    public final TextView plantNameLabel;

    /**
     * Parameter order is harvest amount, growing time, icon, name. Three of the four share the
     * TextView type, so a mismatched call still compiles.
     */
    public LayoutActionGrowingBinding(Object bindingComponent, View root, TextView harvestAmountLabel,
                               TextView growingTimeLabel, ImageView plantIcon, TextView plantNameLabel) {
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.harvestAmountLabel = harvestAmountLabel;
        this.growingTimeLabel = growingTimeLabel;
        this.plantIcon = plantIcon;
        this.plantNameLabel = plantNameLabel;
    }
}
