/*
 * Recomputes the total price shown in the quantity picker each time the quantity text changes, as
 * the plant price times the entered amount.
 */
package app.ui.detail

import android.text.Editable
import android.text.TextWatcher
import app.databinding.LayoutPlantStorePlantQuantityPickerBinding
import com.example.app.domain.model.Plant

class QuantityWatcher(
    private val binding: LayoutPlantStorePlantQuantityPickerBinding,
    private val plant: Plant,
    private val infoPopup: InfoPopup
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val txt = binding.quantityInput.text.toString()

        if (txt.isNotEmpty()) {
            // toInt throws on text that is not a whole number within Int range. Example: price 15
            // and amount 4 show 60 grams.
            val amt = txt.toInt()
            val grams = plant.price * amt

            binding.totalPrice.setText(infoPopup.valueFormatter.formatGrams(grams))
        } else {
            binding.totalPrice.setText(infoPopup.valueFormatter.formatGrams(0))
        }
    }
}
