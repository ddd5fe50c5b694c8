package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes one FrameLayout supplied by the subclass. No observable fields are tracked.
 */
public abstract class FrameBindingBase extends ViewDataBinding {
  public final FrameLayout productListContainer;

  public FrameBindingBase(Object bindingComponent, View root, FrameLayout productListContainer) {
    super(bindingComponent, root, 0);
    this.productListContainer = productListContainer;
  }

  public static final int layoutIncludeId = 0;
}
