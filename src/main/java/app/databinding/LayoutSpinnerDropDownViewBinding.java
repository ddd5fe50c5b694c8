/*
 * Exposes the single text view of a spinner drop-down row; the constructor stores it and registers
 * no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Single TextView holder. Its Impl maps textView to slot 1, with the root in slot 0.
 */
public abstract class LayoutSpinnerDropDownViewBinding extends ViewDataBinding {
  public static final int ROOT_INDEX = 0;

  public final TextView textView;

  public LayoutSpinnerDropDownViewBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
