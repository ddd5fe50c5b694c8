package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutActionPlantingBinding extends ViewDataBinding {

    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final ImageView iconView;
    public final TextView valueLabel;

    /**
     * Three TextView parameters sit around one ImageView, in positional order rather than name
     * order. A swapped pair of labels still compiles.
     */
    public LayoutActionPlantingBinding(Object bindingComponent,
                           View root,
                           TextView titleLabel,
                           TextView subtitleLabel,
                           ImageView iconView,
                           TextView valueLabel) {
        super(bindingComponent, root, 0);
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.iconView = iconView;
        this.valueLabel = valueLabel;
    }
}
