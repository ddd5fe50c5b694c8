package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldalio.flatframelayout.widget.FlatFrameLayout;

public abstract class ListItemBinding extends ViewDataBinding {

    /**
     * Assigned in a static block, so it is not a compile-time constant and reads are not inlined.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final FlatFrameLayout containerLayout;
    public final TextView titleLabel;
    public final ImageView iconView;
    public final TextView valueLabel;
    public final TextView subtitleLabel;

    /**
     * Three TextView parameters. Passing them in a different order compiles and shows text in the
     * wrong view.
     */
    public ListItemBinding(Object bindingComponent,
                           View root,
                           FlatFrameLayout containerLayout,
                           TextView titleLabel,
                           ImageView iconView,
                           TextView valueLabel,
                           TextView subtitleLabel) {
        super(bindingComponent, root, 0);
        this.containerLayout = containerLayout;
        this.titleLabel = titleLabel;
        this.iconView = iconView;
        this.valueLabel = valueLabel;
        this.subtitleLabel = subtitleLabel;
    }
}
