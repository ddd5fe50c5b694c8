package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding2 extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public final ConstraintLayout toastContainer;
    public static final int dirtyIndex = 0;

    /**
     * Passes 0 local fields, so no observable fields are tracked; both containers are final and
     * set only here.
     */
    public ConstraintBaseBinding2(Object component, View root, FrameLayout frameContainer, ConstraintLayout toastContainer) {
        super(component, root, 0);
        this.frameContainer = frameContainer;
        this.toastContainer = toastContainer;
    }
}
