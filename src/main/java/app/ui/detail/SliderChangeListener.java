/*
 * Keeps a sell dialog's quantity and price in step with its slider. On each change it rounds the
 * slider value into the shared quantity holder and recomputes the total price from the plant's
 * price and the sale factor. It writes both into the labels above and below the slider, then has
 * the info popup move each label against the slider. A listener holding the same IntRefs reads
 * these values later.
 */
package app.ui.detail;

import android.widget.TextView;

import com.example.app.domain.model.Plant;
import com.google.android.material.slider.Slider;

import app.databinding.LayoutSellPlantQuantityPickerBinding;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Ref.IntRef;

import com.google.android.material.slider.Slider.OnChangeListener;

public final class SliderChangeListener implements OnChangeListener {
    public final IntRef quantity;
    public final IntRef totalPrice;
    public final Plant plant;
    // The share of the plant's price a sale pays, as the sell dialog opened with it.
    public final float priceFactor;
    public final LayoutSellPlantQuantityPickerBinding binding;
    public final InfoPopup infoPopup;

    /**
     * Runs the same way whether the user or code moved the slider, since fromUser is not
     * consulted.
     */
    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser)
    {
        final IntRef quantity = this.quantity;
        final IntRef totalPrice = this.totalPrice;
        final Plant plant = this.plant;
        final LayoutSellPlantQuantityPickerBinding binding = this.binding;
        final InfoPopup infoPopup = this.infoPopup;

        // Rounded as the label below shows it. Example: 4.6 stores quantity 5 and shows 5.
        int newQuantity = MathKt.roundToInt(value);
        quantity.element = newQuantity;

        // Price is the sale's share of unit price times quantity, truncated. Example: share 17.5%,
        // price 40, quantity 3 gives 21.
        int newProductionPrice = (int) (priceFactor * plant.getPrice() * quantity.element);
        // Java's float-to-int cast truncates toward zero and caps at Integer.MAX_VALUE, so a very
        // large product cannot wrap negative.
        totalPrice.element = newProductionPrice;
        binding.sliderTopLabel.setText(
                String.valueOf(
                        MathKt.roundToInt(value)
                )
        );
        // The price label shows the total through the popup's gram formatter, not as the raw
        // integer.
        binding.sliderBottomLabel.setText(
                infoPopup.getValueFormatter().formatGrams(totalPrice.element)
        );
        final TextView sliderTopLabel = binding.sliderTopLabel;
        infoPopup.positionLabel(slider, sliderTopLabel);
        final TextView sliderBottomLabel = binding.sliderBottomLabel;
        infoPopup.positionLabel(slider, sliderBottomLabel);
    }

    public SliderChangeListener(IntRef quantity, IntRef totalPrice, Plant plant, float priceFactor, LayoutSellPlantQuantityPickerBinding binding, InfoPopup infoPopup)
    {
        this.quantity = quantity;
        this.totalPrice = totalPrice;
        this.plant = plant;
        this.priceFactor = priceFactor;
        this.binding = binding;
        this.infoPopup = infoPopup;
    }
}
