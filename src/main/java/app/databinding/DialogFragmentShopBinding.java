/*
 * Holds a product list FrameLayout and a toast ConstraintLayout as final fields. A static inflate
 * factory has DataBindingUtil build the concrete binding for the layout, and that binding passes
 * both views to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.soldalio.greenempire.R;

public abstract class DialogFragmentShopBinding extends ViewDataBinding {

    public final FrameLayout productListContainer;

    public final ConstraintLayout toastContainer;
    public static final int dirtyIndex = 0;

    /**
     * Passes 0 local fields, so no observable fields are tracked; both containers are final and
     * set only here.
     */
    public DialogFragmentShopBinding(Object component, View root, FrameLayout productListContainer, ConstraintLayout toastContainer) {
        super(component, root, 0);
        this.productListContainer = productListContainer;
        this.toastContainer = toastContainer;
    }

    @NonNull
    public static DialogFragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_shop, root, attachToRoot);
    }
}
