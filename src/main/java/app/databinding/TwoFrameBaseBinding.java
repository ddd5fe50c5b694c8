package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Two frames of the same type, so swapping primary and secondary compiles but binds the wrong
 * views. No observable fields are tracked.
 */
public abstract class TwoFrameBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final FrameLayout primaryFrame;

    public final FrameLayout secondaryFrame;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public TwoFrameBaseBinding(final Object _bindingComponent, final View _root,
            final FrameLayout primaryFrame,
            final FrameLayout secondaryFrame) {
        super(_bindingComponent, _root, 0);
        this.primaryFrame = primaryFrame;
        this.secondaryFrame = secondaryFrame;
    }
}
