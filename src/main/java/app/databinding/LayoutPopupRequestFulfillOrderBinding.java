package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * An icon plus five labels: name, growing time, amount, harvest and price. Parameters follow
 * declaration order, not alphabetical.
 */
public abstract class LayoutPopupRequestFulfillOrderBinding extends ViewDataBinding {
  public static final int ROOT_INDEX = 0;

  public final ImageView iconView;

  public final TextView nameLabel;

  public final TextView growingTimeLabel;

  public final TextView amountLabel;

  public final TextView harvestLabel;

  public final TextView priceLabel;

  public LayoutPopupRequestFulfillOrderBinding(Object _bindingComponent, View _root, ImageView iconView,
      TextView nameLabel, TextView growingTimeLabel, TextView amountLabel, TextView harvestLabel,
      TextView priceLabel) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.nameLabel = nameLabel;
    this.growingTimeLabel = growingTimeLabel;
    this.amountLabel = amountLabel;
    this.harvestLabel = harvestLabel;
    this.priceLabel = priceLabel;
  }
}
