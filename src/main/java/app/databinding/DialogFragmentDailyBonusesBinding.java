/*
 * Holds typed handles to the daily bonuses dialog's action button, close icon, list container,
 * tooltip label and toast container. The constructor stores each once, from views a subclass maps.
 * inflate builds dialog_fragment_daily_bonuses through DataBindingUtil and returns its binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soldalio.flatframelayout.widget.FlatFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.soldalio.greenempire.R;

/**
 * Keeps a FlatFrameLayout, an icon, a frame, a label and a toast container as final fields set
 * once. The 0 passed to ViewDataBinding is its local field count.
 */
public abstract class DialogFragmentDailyBonusesBinding extends ViewDataBinding {

    /**
     * Compile-time constant 0, so its value is inlined into any code that reads it.
     */
    public static final int BINDING_COUNT = 0;
    public final FlatFrameLayout actionButton;
    public final ImageView closeButton;
    public final FrameLayout listContainer;
    public final TextView noMoreToCollectTooltip;
    public final ConstraintLayout toastContainer;

    /**
     * Each argument is stored unchanged in the field of the same name. No null check is made here.
     */
    public DialogFragmentDailyBonusesBinding(Object bindingComponent, View root, FlatFrameLayout actionButton, ImageView closeButton, FrameLayout listContainer, TextView noMoreToCollectTooltip, ConstraintLayout toastContainer) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.listContainer = listContainer;
        this.noMoreToCollectTooltip = noMoreToCollectTooltip;
        this.toastContainer = toastContainer;
    }

    @NonNull
    public static DialogFragmentDailyBonusesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_fragment_daily_bonuses. When attachToRoot is true and root is given, the
        // view is added to root. The generic result is cast to this type.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_daily_bonuses, root, attachToRoot);
    }
}
