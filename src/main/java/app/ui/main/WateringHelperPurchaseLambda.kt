/*
 * Handles the watering helper control as a suspend lambda. When the helper is already enabled, it
 * emits WaterAllEvent on the fragment's actionChannel. Otherwise it offers the helper for sale in
 * a popup that shows its catalog price, and the purchase is made only if the popup's action
 * callback runs.
 */
package app.ui.main

import event.WaterAllEvent
import com.example.app.domain.model.GameProduct
import kotlinx.coroutines.CoroutineScope
import com.soldalio.greenempire.R

class WateringHelperPurchaseLambda(
    private val fragment: MainFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (MainFragment.getHelpersViewModel(fragment).wateringHelperEnabled.value) {
            fragment.actionChannel.emit(WaterAllEvent)
        } else {
            // The !! throws NullPointerException if the catalog has no product with this id.
            val wateringHelperProduct: GameProduct = fragment.productCatalog.value.findProduct(
                "watering_helper"
            )!!
            val wateringHelperDescription: String =
                ("\n                        " +
                    fragment.resourceProvider.getString(R.string.popup_buy_watering_helper_description) + "\n                        \n                        " +
                    fragment.resourceProvider.getFormattedString(
                        R.string.cost,
                        arrayOf(fragment.valueFormatter.formatGrams(wateringHelperProduct.price))
                    ) + "\n                    ").trimIndent()

            fragment.infoPopup.show(
                fragment.requireContext(),
                fragment.resourceProvider.getString(R.string.popup_buy_watering_helper_title),
                wateringHelperDescription,
                fragment.resourceProvider.getString(R.string.popup_buy_watering_helper_action_button_text),
                object : Function0<Unit> {
                    override fun invoke() {
                        // This id must stay equal to the one used in the catalog lookup above, so
                        // that the price shown in the popup belongs to the product being bought.
                        fragment.gardenViewModel.buyProduct("watering_helper")
                    }
                }
            )
        }
    }
}
