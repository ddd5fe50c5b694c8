/*
 * Holds product details and purchased ids as state flows, each replaced as a whole through its
 * setter.
 */
package app.billing2

import billing.SkuDetailsSnippet
import kotlinx.coroutines.flow.StateFlow

interface BillingStore {

  fun setProductDetails(detailsSet: Set<SkuDetailsSnippet>)

  val productDetails: StateFlow<Set<SkuDetailsSnippet>>

  fun setPurchases(purchases: Set<String>)

  val purchases: StateFlow<Set<String>>
}
