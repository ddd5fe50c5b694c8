/*
 * Holds the fulfil-order request popup's views as final fields: one close image and five text
 * views. Each is assigned once from the matching constructor argument after ViewDataBinding is set
 * up with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A close button plus five text views: confirm, discard, later, message and title. Parameters follow
 * declaration order, not alphabetical.
 */
public abstract class LayoutPopupRequestFulfillOrderBinding extends ViewDataBinding {
  public static final int ROOT_INDEX = 0;

  public final ImageView closeButton;

  public final TextView confirmButton;

  public final TextView discardButton;

  public final TextView laterButton;

  public final TextView messageLabel;

  public final TextView titleLabel;

  /**
   * Five TextView parameters sit in a row, so swapping two still compiles and puts text in the
   * wrong view. Callers must keep this order.
   */
  public LayoutPopupRequestFulfillOrderBinding(Object _bindingComponent, View _root, ImageView closeButton,
      TextView confirmButton, TextView discardButton, TextView laterButton, TextView messageLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.discardButton = discardButton;
    this.laterButton = laterButton;
    this.messageLabel = messageLabel;
    this.titleLabel = titleLabel;
  }
}
