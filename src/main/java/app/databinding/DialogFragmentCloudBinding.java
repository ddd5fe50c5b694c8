/*
 * Declares typed view handles for the dialog_fragment_cloud layout and a factory that inflates it.
 * A subclass maps the layout's views into slots and passes them to the constructor, which stores
 * each one in a final field. Callers then read these fields instead of searching the view tree.
 * inflate passes the work to DataBindingUtil, which creates the concrete binding for the layout
 * id.
 */
package app.databinding;

import android.view.View;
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
 * Exposes the detail labels, three flat frames and a footer, each final and set once in the
 * constructor.
 */
public abstract class DialogFragmentCloudBinding extends ViewDataBinding {
    /**
     * Final but assigned in the static block rather than by an initializer, so it is not a
     * compile-time constant and reads go through the field.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final TextView cloudLabel;

    public final TextView localLabel;

    public final TextView networkErrorLabel;

    public final FlatFrameLayout restoreButton;

    public final FlatFrameLayout signInButton;

    public final FlatFrameLayout syncButton;

    public final TextView syncDatetimeLabel;

    public final ConstraintLayout toastContainer;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Several arguments share a type, such as the three labels and the three frames. Swapping them
     * compiles but binds the wrong views.
     */
    public DialogFragmentCloudBinding(final Object _bindingComponent, final View _root,
            final TextView cloudLabel, final TextView localLabel,
            final TextView networkErrorLabel, final FlatFrameLayout restoreButton,
            final FlatFrameLayout signInButton, final FlatFrameLayout syncButton,
            final TextView syncDatetimeLabel, final ConstraintLayout toastContainer) {
        // The 0 must stay equal to LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.cloudLabel = cloudLabel;
        this.localLabel = localLabel;
        this.networkErrorLabel = networkErrorLabel;
        this.restoreButton = restoreButton;
        this.signInButton = signInButton;
        this.syncButton = syncButton;
        this.syncDatetimeLabel = syncDatetimeLabel;
        this.toastContainer = toastContainer;
    }

    @NonNull
    public static DialogFragmentCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_fragment_cloud. When attachToRoot is true and root is given, the view is
        // added to root. The generic result is cast to this type, so a binding of another class
        // for this layout would throw ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_cloud, root, attachToRoot);
    }
}
