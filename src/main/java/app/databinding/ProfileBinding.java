package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soldalio.flatframelayout.widget.FlatFrameLayout;

/**
 * A FlatFrameLayout frame, two LinearLayout containers, three labels and a ConstraintLayout. Views
 * must be passed in declaration order, and the three TextView labels share a type, so a swap goes
 * unnoticed.
 */
public abstract class ProfileBinding extends ViewDataBinding {
  public static final int ROOT_INDEX = 0;

  public final FlatFrameLayout rootFrame;

  public final LinearLayout firstContainer;

  public final LinearLayout secondContainer;

  public final TextView titleLabel;

  public final TextView subtitleLabel;

  public final TextView valueLabel;

  public final ConstraintLayout infoContainer;

  public ProfileBinding(Object _bindingComponent, View _root, FlatFrameLayout rootFrame,
      LinearLayout firstContainer, LinearLayout secondContainer, TextView titleLabel,
      TextView subtitleLabel, TextView valueLabel, ConstraintLayout infoContainer) {
    super(_bindingComponent, _root, 0);
    this.rootFrame = rootFrame;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.valueLabel = valueLabel;
    this.infoContainer = infoContainer;
  }
}
