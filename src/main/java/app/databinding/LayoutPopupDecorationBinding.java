/*
 * Declares the typed view holder for the popup decoration layout. It has three final view
 * references that the constructor sets once, and a static inflate that hands the layout resource
 * to DataBindingUtil and returns the binding it produces. Subclasses map the views and pass them
 * up, and callers then read the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.example.app.android.widget.DialogFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.soldalio.greenempire.R;

/**
 * Fields hold whatever the constructor receives, null included. No check is made here.
 */
public abstract class LayoutPopupDecorationBinding extends ViewDataBinding {

    /**
     * Set only in the static block below, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ImageView closeButton;
    public final FrameLayout contentContainer;
    public final DialogFrameLayout dialogFrame;

    /**
     * No observable fields are tracked. The three views have distinct types, so a misplaced
     * argument fails to compile.
     */
    public LayoutPopupDecorationBinding(Object bindingComponent,
                                View root,
                                ImageView closeButton,
                                FrameLayout contentContainer,
                                DialogFrameLayout dialogFrame) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.contentContainer = contentContainer;
        this.dialogFrame = dialogFrame;
    }

    @NonNull
    public static LayoutPopupDecorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so the declared return type picks the result type.
        // If the layout resource were bound to another binding class, this return would throw
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_popup_decoration, root, attachToRoot);
    }
}
