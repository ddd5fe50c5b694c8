/*
 * Holds five views as final fields, each assigned once by the constructor from views a subclass
 * has already found in the inflated layout. The super call registers 0 observable local fields, so
 * this binding watches nothing for changes and only carries view references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Three FrameLayout hosts, a label and a ConstraintLayout for toasts. Fields are alphabetical,
 * while the Impl's slots put the selector before the product list.
 */
public abstract class DialogFragmentPlantStoreBinding extends ViewDataBinding {
  /**
   * Has the value of slot 0, which the Impl's mapped array gives to the root view.
   */
  public static final int ROOT_INDEX = 0;

  public final FrameLayout inventoryContainer;

  public final TextView ktLabel;

  public final FrameLayout productListContainer;

  public final FrameLayout selectorContainer;

  public final ConstraintLayout toastContainer;

  /**
   * Parameters must arrive in exactly this order; three of them are FrameLayout, so the compiler
   * cannot catch a swap among the inventory, product list and selector hosts.
   */
  public DialogFragmentPlantStoreBinding(Object _bindingComponent, View _root, FrameLayout inventoryContainer,
      TextView ktLabel, FrameLayout productListContainer, FrameLayout selectorContainer,
      ConstraintLayout toastContainer) {
    super(_bindingComponent, _root, 0);
    this.inventoryContainer = inventoryContainer;
    this.ktLabel = ktLabel;
    this.productListContainer = productListContainer;
    this.selectorContainer = selectorContainer;
    this.toastContainer = toastContainer;
  }
}
