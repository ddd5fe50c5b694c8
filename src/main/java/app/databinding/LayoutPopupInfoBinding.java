/*
 * Typed holder for the info popup layout's views: an action button frame with its label, a close
 * image, and title and message texts. The fields are final and set only by the constructor, which
 * passes 0 observable fields to ViewDataBinding. The static inflate asks DataBindingUtil to
 * inflate the info layout resource and returns the binding that comes back for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldalio.flatframelayout.widget.FlatFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.soldalio.greenempire.R;

public abstract class LayoutPopupInfoBinding extends ViewDataBinding {

    /**
     * Assigned in a static block, so it is not a compile-time constant and reads are not inlined.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final FlatFrameLayout actionButton;
    public final TextView actionLabel;
    public final ImageView closeButton;
    public final TextView messageLabel;
    public final TextView titleLabel;

    /**
     * Three TextView parameters. Passing them in a different order compiles and shows text in the
     * wrong view.
     */
    public LayoutPopupInfoBinding(Object bindingComponent,
                           View root,
                           FlatFrameLayout actionButton,
                           TextView actionLabel,
                           ImageView closeButton,
                           TextView messageLabel,
                           TextView titleLabel) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.actionLabel = actionLabel;
        this.closeButton = closeButton;
        this.messageLabel = messageLabel;
        this.titleLabel = titleLabel;
    }

    @NonNull
    public static LayoutPopupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated views are added to root. With a null root they
        // are not attached either way.
        return DataBindingUtil.inflate(inflater, R.layout.layout_popup_info, root, attachToRoot);
    }
}
