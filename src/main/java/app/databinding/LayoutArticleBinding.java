/*
 * Abstract holder for the article layout's TextView, plus a static inflate() that builds the
 * concrete binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.soldalio.greenempire.R;

/**
 * Single-TextView binding, the same shape as LayoutSpinnerDropDownViewBinding but a separate type.
 */
public abstract class LayoutArticleBinding extends ViewDataBinding {
  /**
   * Slot index of the root view in the mapped array.
   */
  public static final int ROOT_INDEX = 0;

  public final TextView textView;

  public LayoutArticleBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  @NonNull
  public static LayoutArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the binding class for this layout resource; when attachToRoot is
    // false, root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.layout_article, root, attachToRoot);
  }
}
