/*
 * Backs the shop screen. It turns billing product details into a sorted list of ProductItems, and
 * on a purchase request it checks that the SKU's amount still fits before passing the SKU on.
 * tryPurchase emits either a warning on messages or the SKU on purchaseEvents, which
 * ShopPurchaseObserver collects to start billing. skuPrices gives the amount for a SKU, which is
 * used both for display and for the overflow check.
 */
package app.shop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing2.BillingStore
import app.billing2.SkuPrices
import app.domain.repository.InventoryRepository
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.garden.products.ProductItem
import billing.ProductCatalog
import com.soldalio.greenempire.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ShopViewModel(
    billingStore: BillingStore,
    val productCatalog: ProductCatalog,
    val skuPrices: SkuPrices,
    val valueFormatter: ValueFormatter,
    val inventory: InventoryRepository,
    val values: ResourceProvider
) : ViewModel() {

    /**
     * Only SKUs in the catalog are listed, ordered by sortingValue. Until the first product
     * details arrive the list is empty, and upstream stops while nothing collects.
     */
    val purchasableProducts = billingStore.productDetails
        .map { value ->
            value.filter { item ->
                item.sku in productCatalog.getSkus()
            }.map { item ->
                val amount = skuPrices(item.sku)
                // The amount is computed once per item and passed both as the spaced text and as
                // the raw number.
                ProductItem(
                    item.sku,
                    valueFormatter.formatGramsSpaced(amount),
                    item.price,
                    amount,
                )
            }.sortedBy { it.sortingValue }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())

    /**
     * With no replay, a SKU emitted while nothing collects is dropped.
     */
    val purchaseEvents = MutableSharedFlow<String>()
    /**
     * An alias of the same MutableSharedFlow, not a read-only view; the same holds for
     * messagesFlow.
     */
    val purchaseEventsFlow = purchaseEvents

    val messages = MutableSharedFlow<String>()
    val messagesFlow = messages

    fun tryPurchase(sku: String) {
        viewModelScope.launch {
            // The count is read at call time and not cached, so every tap checks the latest value.
            val currentAmount = inventory.getCount("100")
            val amountOfSku = skuPrices(sku)
            // The sum wraps around when it no longer fits into an Int
            if (amountOfSku + currentAmount < currentAmount) {
                // For example, 2147483640 held plus 10 wraps to a negative sum, so the warning is
                // shown instead of starting a purchase.
                messages.emit(values.getString(R.string.warning_too_big_value))
            } else {
                // With a collector present, emit suspends until that collector takes the SKU.
                purchaseEvents.emit(sku)
            }
        }
    }
}
