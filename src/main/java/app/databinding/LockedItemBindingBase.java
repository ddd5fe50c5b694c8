package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an icon and a text view, and the constructor takes the icon first. No observable fields
 * are tracked.
 */
public abstract class LockedItemBindingBase extends ViewDataBinding {
  public final ImageView lockMark;
  public final TextView textView;

  public LockedItemBindingBase(Object bindingComponent, View root, ImageView lockMark,
      TextView textView) {
    super(bindingComponent, root, 0);
    this.lockMark = lockMark;
    this.textView = textView;
  }

  public static final int layoutIncludeId = 0;
}
