/*
 * Grants a consumed bundle by looking up its amount in SkuPrices, adding it to inventory, emitting
 * a "received" message through the view model and then running a load followed by a save of game
 * state on the IO dispatcher.
 */
package app.billing2

import com.soldalio.greenempire.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DisburseConsumableEntitlements(
  val sku: String,
  val viewModel: BillingViewModel
) {

  suspend fun run() {
    // getValue throws for a sku missing from prices, such as the subscription sku, before anything
    // is credited.
    val amount = SkuPrices.prices.getValue(sku)

    // Credits the bought amount to inventory item "100".
    viewModel.inventory.add("100", amount)

    val received = viewModel.values.getString(R.string.received)
    val textToDisplay = "$received ${viewModel.valueFormatter.formatGramsSpaced(amount)}."
    // emit suspends until every current collector of messageFlow takes the text, so persisting
    // waits for it.
    viewModel.messageEvents.emit(textToDisplay)

    withContext(Dispatchers.IO) {
      PersistGameStateStep(viewModel).run()
    }
  }

  class PersistGameStateStep(val viewModel: BillingViewModel) {
    suspend fun run() {
      viewModel.loadGameState.execute()

      viewModel.saveGameState.execute()
    }
  }
}
