/*
 * Abstract binding for layout_panel that holds its toolbar, close button, title and content
 * container as final fields set by the subclass. inflate creates it through DataBindingUtil from
 * that layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.soldalio.greenempire.R;

/**
 * Dialog shell with a toolbar, a close button, a title and a content container. The close button
 * is a FrameLayout here, not an ImageView.
 */
public abstract class LayoutPanelBinding extends ViewDataBinding {
  /**
   * A compile-time constant 0, so callers that read it have the value inlined.
   */
  public static final int ROOT_INDEX = 0;

  public final FrameLayout closeButton;

  /**
   * A FrameLayout, so callers can add their own content views into it.
   */
  public final FrameLayout contentContainer;

  public final TextView titleLabel;

  public final FrameLayout toolbar;

  public LayoutPanelBinding(Object _bindingComponent, View _root, FrameLayout closeButton,
      FrameLayout contentContainer, TextView titleLabel, FrameLayout toolbar) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LayoutPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_panel, root, attachToRoot);
  }
}
