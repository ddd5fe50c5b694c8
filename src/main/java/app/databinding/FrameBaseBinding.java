package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes one FrameLayout. No observable fields are tracked, so the count is 0.
 */
public abstract class FrameBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final FrameLayout frame;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public FrameBaseBinding(final Object _bindingComponent, final View _root,
            final FrameLayout frame) {
        super(_bindingComponent, _root, 0);
        this.frame = frame;
    }
}
