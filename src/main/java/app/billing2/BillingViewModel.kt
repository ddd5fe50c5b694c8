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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Ties the billing connection to this model's lifetime and forwards its callbacks to BillingStore
 * and the inventory.
 */
class BillingViewModel(
  private val billingManager: BillingService,
  private val skuProvider: ProductCatalog,
  private val billingRepository: BillingStore,
  private val getAmountOfMoneyForSku: SkuPrices,
  val inventory: InventoryRepository,
  val values: ResourceProvider,
  val valueFormatter: ValueFormatter,
  val updateGameState: LoadGameState,
  val persistGameState: SaveGameState
) : ViewModel(), BillingService.Listener {

  // One-off messages, exposed read-only through [messageFlow]
  val messageEvents: MutableSharedFlow<String> = MutableSharedFlow()
  /**
   * No replay or buffer: emit suspends until collectors take the message, and with no collector it
   * is lost.
   */
  val messageFlow: SharedFlow<String> = messageEvents

  /**
   * The listener is added before connecting so connection callbacks reach it.
   */
  init {
    billingManager.addListener(this)
    billingManager.startConnection()
  }

  /**
   * Undoes init so no callbacks arrive after the model is cleared.
   */
  override fun onCleared() {
    billingManager.removeListener(this)
    billingManager.disconnect()
  }

  /* * * * * Listener callback methods * * * * */

  override fun onBillingReady() {
    viewModelScope.launch {

      val subscriptionIds: Set<String> = setOf("com.soldalio.greenempire.sowing_helper")
      billingManager.purchase(subscriptionIds, "subs")

      // Only INAPP skus are requested here; the subscription goes separately as "subs".
      val inAppIds: Set<String> = skuProvider.getSkuDetails(setOf(SkuType.INAPP))
      billingManager.purchase(inAppIds, "inapp")

      // Query the existing purchases.
      billingManager.queryPurchases()
    }
  }

  override fun onBillingError(error: String) {
  }

  override fun onPurchasesProcessed(purchasesList: Set<String>) {
    viewModelScope.launch {
      // toSet stores a snapshot, so later changes to the caller's set don't reach the store.
      billingRepository.setPurchases(purchasesList.toSet())
    }
  }

  override fun onSkuDetails(productDetails: Set<SkuDetailsSnippet>) {
    viewModelScope.launch {
      billingRepository.setProductDetails(productDetails.toSet())
    }
  }

  override fun onPurchaseConsumed(sku: String) {
    viewModelScope.launch {
      // Launched in viewModelScope, so it is cancelled if the model is cleared midway.
      DisburseConsumableEntitlements(sku, this@BillingViewModel).run()
    }
  }

  override fun onPurchaseAcknowledged(message: String) { }

  fun launchBillingFlow(activity: Activity, sku: String) {
    viewModelScope.launch {
      billingManager.launchPurchaseFlow(activity, sku)
    }
  }
}
