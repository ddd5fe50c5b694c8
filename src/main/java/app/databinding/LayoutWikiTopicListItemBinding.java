/*
 * Typed handle for one topic row, exposing a single TextView that the generated subclass supplies
 * through the constructor. No observable fields are passed to the base.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Unlike LayoutSpinnerDropDownViewBinding, this has no ROOT_INDEX. Its Impl uses the TextView itself as the root.
 */
public abstract class LayoutWikiTopicListItemBinding extends ViewDataBinding {
  public final TextView textView;

  public LayoutWikiTopicListItemBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
