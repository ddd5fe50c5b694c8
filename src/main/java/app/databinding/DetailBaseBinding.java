package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soldalio.flatframelayout.widget.FlatFrameLayout;

/**
 * Exposes the detail labels, three flat frames and a footer, each final and set once in the
 * constructor.
 */
public abstract class DetailBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final TextView titleLabel;

    public final TextView subtitleLabel;

    public final TextView detailLabel;

    public final FlatFrameLayout firstFrame;

    public final FlatFrameLayout secondFrame;

    public final FlatFrameLayout thirdFrame;

    public final TextView priceLabel;

    public final ConstraintLayout footerContainer;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Several arguments share a type, such as the three labels and the three frames. Swapping them
     * compiles but binds the wrong views.
     */
    public DetailBaseBinding(final Object _bindingComponent, final View _root,
            final TextView titleLabel, final TextView subtitleLabel,
            final TextView detailLabel, final FlatFrameLayout firstFrame,
            final FlatFrameLayout secondFrame, final FlatFrameLayout thirdFrame,
            final TextView priceLabel, final ConstraintLayout footerContainer) {
        // The 0 must stay equal to LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.detailLabel = detailLabel;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.priceLabel = priceLabel;
        this.footerContainer = footerContainer;
    }
}
