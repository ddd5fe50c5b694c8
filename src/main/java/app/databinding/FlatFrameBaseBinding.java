package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soldalio.flatframelayout.widget.FlatFrameLayout;

/**
 * Keeps a FlatFrameLayout, an icon, a frame, a label and a toast container as final fields set
 * once. The 0 passed to ViewDataBinding is its local field count.
 */
public abstract class FlatFrameBaseBinding extends ViewDataBinding {

    public static final int BINDING_COUNT = 0;
    public final FlatFrameLayout flatFrame;
    public final ImageView iconView;
    public final FrameLayout frameLayout;
    public final TextView label;
    public final ConstraintLayout toastContainer;

    public FlatFrameBaseBinding(Object bindingComponent, View root, FlatFrameLayout flatFrame, ImageView iconView, FrameLayout frameLayout, TextView label, ConstraintLayout toastContainer) {
        super(bindingComponent, root, 0);
        this.flatFrame = flatFrame;
        this.iconView = iconView;
        this.frameLayout = frameLayout;
        this.label = label;
        this.toastContainer = toastContainer;
    }
}
