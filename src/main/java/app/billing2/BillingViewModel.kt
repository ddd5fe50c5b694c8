/*
 * Connects the billing service to the store and to the game. On creation it registers itself as
 * listener and starts the connection; once billing is ready it queries subscription and in-app
 * product details and then existing purchases. The service's callbacks write details and purchases
 * into the BillingStore, and a consumed purchase runs DisburseConsumableEntitlements, which
 * credits inventory and posts a message on messageEvents. Clearing the ViewModel removes the
 * listener and disconnects.
 */
package app.billing2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.app.Activity
import app.domain.repository.InventoryRepository
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.gamestate.LoadGameState
import app.gamestate.SaveGameState
import billing.BillingService
import billing.ProductCatalog
import billing.ProductCatalog.SkuType
import billing.SkuDetailsSnippet
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class BillingViewModel(
  private val billingService: BillingService,
  private val productCatalog: ProductCatalog,
  private val billingStore: BillingStore,
  private val skuPrices: SkuPrices,
  val inventory: InventoryRepository,
  val values: ResourceProvider,
  val valueFormatter: ValueFormatter,
  val loadGameState: LoadGameState,
  val saveGameState: SaveGameState
) : ViewModel(), BillingService.Listener {

  // One-off messages, exposed read-only through [messageFlow]
  val messageEvents: MutableSharedFlow<String> = MutableSharedFlow()
  /**
   * Same object as messageEvents, typed read-only; a default MutableSharedFlow has no replay or
   * buffer, so messages emitted while nothing collects are dropped.
   */
  val messageFlow: SharedFlow<String> = messageEvents

  init {
    // Registration comes before the connection starts, so callbacks raised once connected find
    // this listener.
    billingService.addListener(this)
    billingService.startConnection()
  }

  /**
   * Undoes init in reverse order: callbacks stop reaching the cleared ViewModel before the
   * connection closes.
   */
  override fun onCleared() {
    billingService.removeListener(this)
    billingService.disconnect()
  }

  /* * * * * Listener callback methods * * * * */

  override fun onBillingReady() {
    // The three queries run in sequence in one coroutine; their return values are unused, and
    // details and purchases reach this class through the callbacks below.
    viewModelScope.launch {

      val subscriptionIds: Set<String> = setOf("com.soldalio.greenempire.sowing_helper")
      billingService.querySkuDetails(subscriptionIds, BillingClient.SkuType.SUBS)

      // Only catalog entries whose type set contains INAPP are queried here.
      val inAppIds: Set<String> = productCatalog.getSkusOfTypes(setOf(SkuType.INAPP))
      billingService.querySkuDetails(inAppIds, BillingClient.SkuType.INAPP)

      // Query the existing purchases.
      billingService.queryPurchases()
    }
  }

  override fun onBillingError(error: String) {
  }

  override fun onPurchasesProcessed(purchasesList: Set<String>) {
    viewModelScope.launch {
      billingStore.setPurchases(purchasesList.toSet())
    }
  }

  override fun onSkuDetails(productDetails: Set<SkuDetailsSnippet>) {
    viewModelScope.launch {
      billingStore.setProductDetails(productDetails.toSet())
    }
  }

  override fun onPurchaseConsumed(sku: String) {
    viewModelScope.launch {
      // Runs in viewModelScope, so a disbursement still in progress is cancelled if the ViewModel
      // is cleared.
      DisburseConsumableEntitlements(sku, this@BillingViewModel).run()
    }
  }

  override fun onPurchaseAcknowledged(sku: String) { }

  fun launchBillingFlow(activity: Activity, sku: String) {
    viewModelScope.launch {
      billingService.launchPurchaseFlow(activity, sku)
    }
  }
}
