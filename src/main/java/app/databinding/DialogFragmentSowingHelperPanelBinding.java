/*
 * Gives typed access to the views of one dialog layout. The static inflate factory asks
 * DataBindingUtil to inflate the layout, which creates the concrete binding. That binding maps the
 * views and hands them to the constructor, which stores each in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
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
 * Exposes the dialog's views as final fields, each set once in the constructor. No observable
 * fields are tracked.
 */
public abstract class DialogFragmentSowingHelperPanelBinding extends ViewDataBinding {
    /**
     * Declared without an initializer; the static block below sets it, and because it is final it
     * cannot change afterwards.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final FlatFrameLayout actionButton;

    public final TextView actionButtonLabel;

    public final ImageView closeButton;

    public final Spinner spinner;

    public final ConstraintLayout toastContainer;

    static {
        // Zero observable fields. This matches the 0 passed to the super constructor.
        LOCAL_FIELD_COUNT = 0;
    }

    public DialogFragmentSowingHelperPanelBinding(final Object _bindingComponent, final View _root,
            final FlatFrameLayout actionButton,
            final TextView actionButtonLabel, final ImageView closeButton,
            final Spinner spinner, final ConstraintLayout toastContainer) {
        // The 0 is the observable-field count and must stay equal to LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.actionButtonLabel = actionButtonLabel;
        this.closeButton = closeButton;
        this.spinner = spinner;
        this.toastContainer = toastContainer;
    }

    @NonNull
    public static DialogFragmentSowingHelperPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_sowing_helper_panel, root, attachToRoot);
    }
}
