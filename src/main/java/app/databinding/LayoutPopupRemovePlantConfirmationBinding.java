/*
 * Holds the remove-plant confirmation popup's close image, icon image and remove text view as
 * final fields, each assigned once from the constructor's arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes close and icon images and a remove TextView. No field holds a title.
 */
public abstract class LayoutPopupRemovePlantConfirmationBinding extends ViewDataBinding {
  public static final int ROOT_INDEX = 0;

  public final ImageView closeButton;

  public final ImageView iconView;

  public final TextView removeButton;

  /**
   * The two ImageView parameters look the same to the compiler, so argument order alone decides
   * which is close and which is icon.
   */
  public LayoutPopupRemovePlantConfirmationBinding(Object _bindingComponent, View _root, ImageView closeButton,
      ImageView iconView, TextView removeButton) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.iconView = iconView;
    this.removeButton = removeButton;
  }
}
