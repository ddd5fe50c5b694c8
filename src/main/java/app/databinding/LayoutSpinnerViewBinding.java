/*
 * Holds the one text view of a spinner view, passed in by the subclass and stored unchanged, with
 * no observable fields registered.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Single-TextView binding. Which slot the TextView uses is set by its Impl.
 */
public abstract class LayoutSpinnerViewBinding extends ViewDataBinding {
  public static final int ROOT_INDEX = 0;

  public final TextView textView;

  public LayoutSpinnerViewBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
