/*
 * Runs when the picker's buy button confirms. It receives the chosen plant and quantity, then
 * either calls BuyPlantAction and dismisses the picker or sends a warning through the store's
 * messages.
 */
package app.pritefen

import androidx.appcompat.app.AlertDialog
import com.example.app.domain.model.Plant
import com.soldalio.greenempire.R

class PurchaseDialogCallback(
    private val plant: Plant,
    private val quantity: Int,
    private val fragment: PlantStoreFragment,
    private val alertDialog: AlertDialog
) {

    /**
     * Buys and closes the picker when the kt balance covers price times quantity; otherwise posts
     * the not-enough-kt message and leaves the picker open.
     */
    suspend operator fun invoke() {
        val viewModel = fragment.storeViewModel
        // The price is widened to Long before multiplying; for example, 100000 × 30000 gives
        // 3000000000, which an Int cannot hold.
        if (viewModel.inventory.getCount("100") >= plant.price.toLong() * quantity) {
            BuyPlantAction(viewModel, plant, quantity)()
            alertDialog.dismiss()
        } else {
            viewModel.mutableMessages.emit(fragment.resourceProvider.getString(R.string.warning_not_enough_kt))
        }
    }
}
