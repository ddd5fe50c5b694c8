/*
 * Backs both sets with MutableStateFlows that start empty; the setters replace the whole set, and
 * the getters hand out the same flows typed read-only.
 */
package app.billing2

import billing.SkuDetailsSnippet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BillingStoreImpl : BillingStore {

  private val productDetailsFlow = MutableStateFlow<Set<SkuDetailsSnippet>>(emptySet())
  private val purchasesFlow = MutableStateFlow<Set<String>>(emptySet())

  override fun setProductDetails(detailsSet: Set<SkuDetailsSnippet>) {
    // StateFlow conflates by equality, so setting a set equal to the current one notifies no
    // collector.
    productDetailsFlow.value = detailsSet
  }

  override val productDetails: StateFlow<Set<SkuDetailsSnippet>>
    get() = productDetailsFlow

  override fun setPurchases(purchases: Set<String>) {
    purchasesFlow.value = purchases
  }

  override val purchases: StateFlow<Set<String>>
    get() = purchasesFlow
}
