/*
 * Gives typed access to the market dialog's product list container, stored once from the view a
 * subclass maps. It also inflates dialog_fragment_market through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.soldalio.greenempire.R;

/**
 * Exposes one FrameLayout supplied by the subclass. No observable fields are tracked.
 */
public abstract class DialogFragmentMarketBinding extends ViewDataBinding {
  public final FrameLayout productListContainer;

  public DialogFragmentMarketBinding(Object bindingComponent, View root, FrameLayout productListContainer) {
    super(bindingComponent, root, 0);
    this.productListContainer = productListContainer;
  }

  /**
   * Compile-time constant 0, inlined wherever it is read.
   */
  public static final int layoutIncludeId = 0;

  @NonNull
  public static DialogFragmentMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies the layout params. With attachToRoot true, the view is also added
    // to root.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_market, root, attachToRoot);
  }
}
