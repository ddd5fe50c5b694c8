/*
 * Declares the quantity picker's views and an inflate helper for
 * layout_sell_plant_quantity_picker. The views are a slider with two labels, plus image, name,
 * close and action views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.soldalio.greenempire.R;

/**
 * Holds the slider dialog's views. Constructor parameters follow field order, which is
 * alphabetical, so the Impl has to reorder the mapped views to fit.
 */
public abstract class LayoutSellPlantQuantityPickerBinding extends ViewDataBinding {
  /**
   * Index 0 is where mapBindings places the root view.
   */
  public static final int ROOT_INDEX = 0;

  public final TextView actionButton;

  public final ImageView closeButton;

  public final ImageView plantImage;

  public final TextView plantName;

  public final Slider seekbar;

  public final TextView sliderBottomLabel;

  public final TextView sliderTopLabel;

  /**
   * Each view parameter is stored unchanged in the field of the same name; a slot whose id is
   * absent arrives as null and stays null.
   */
  public LayoutSellPlantQuantityPickerBinding(Object _bindingComponent, View _root, TextView actionButton,
      ImageView closeButton, ImageView plantImage, TextView plantName, Slider seekbar,
      TextView sliderBottomLabel, TextView sliderTopLabel) {
    // The 0 means no local observable fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.plantImage = plantImage;
    this.plantName = plantName;
    this.seekbar = seekbar;
    this.sliderBottomLabel = sliderBottomLabel;
    this.sliderTopLabel = sliderTopLabel;
  }

  @NonNull
  public static LayoutSellPlantQuantityPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_sell_plant_quantity_picker, root, attachToRoot);
  }
}
