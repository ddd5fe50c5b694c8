/*
 * Typed handle for a layout whose root is a LinearLayout, exposed as linearContainer. The subclass
 * maps that view and passes it up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TmpBinding extends ViewDataBinding {

    public final LinearLayout linearContainer;
    public static final int dirtyIndex = 0;

    /**
     * Zero local fields are passed, so no observable fields are tracked.
     */
    public TmpBinding(Object component, View root, LinearLayout linearContainer) {
        super(component, root, 0);
        this.linearContainer = linearContainer;
    }

}
