package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Unlike TextViewBinding, this has no ROOT_INDEX. Its Impl uses the TextView itself as the root.
 */
public abstract class TextOnlyBinding extends ViewDataBinding {
  public final TextView textView;

  public TextOnlyBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
