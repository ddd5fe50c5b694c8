package billing

import android.app.Activity
import app.billing.PlayStoreDataSource.PurchaseListener
import app.common.Observable

/**
 * Listeners register through Observable, and PurchaseListener is inherited, so the service itself
 * receives purchase callbacks. The purchase-flow and query calls suspend and must be called from a
 * coroutine.
 */
interface BillingService : Observable<BillingService.Listener>, PurchaseListener {
    /**
     * Callbacks through which the service reports errors, readiness, SKU details and the outcome
     * of each acknowledged or consumed purchase.
     */
    interface Listener {

        /**
         * Invoked upon a failure in the billing services.
         * @param message service error message to be shown to the user.
         */
        fun onBillingError(message: String)

        /**
         * Notifies the user that the billing client is ready to accept purchases requests.
         */
        fun onBillingReady()

        /**
         * Notifies the user that the Purchase with the given [sku] have been successfully acknowledged.
         * @param sku the product id of acknowledged purchase.
         */
        fun onPurchaseAcknowledged(sku: String)

        /**
         * Notifies the user that the Purchase with the given [sku] have been successfully consumed.
         * @param sku the product id of consumed purchase.
         */
        fun onPurchaseConsumed(sku: String)

        /**
         * Invoked when the Play Store returns the details for the products that were previously queried for.
         * @param skuDetails details for product ids that were previously queried.
         */
        fun onSkuDetails(skuDetails: Set<SkuDetailsSnippet>)

        /**
         * Invoked when all of the acknowledgements and consumptions for the user purchases are finished.
         * @param skusWithSkuDetails SKUs that have had their [SkuDetailsSnippet]s downloaded.
         */
        fun onPurchasesProcessed(skusWithSkuDetails: Set<String>)
    }

    /**
     * Starts the connection with the Play Store.
     */
    fun startConnection()

    /**
     * Launches the purchase flow for the given [sku] SKU, passing a reference to the
     * current host [activity].
     */
    suspend fun launchPurchaseFlow(activity: Activity, sku: String)

    /**
     * Queries all user purchases, and notifies the event listeners with purchases details.
     */
    suspend fun queryPurchases()

    /**
     * Requests the products details based on the passed [skus] list, of the given [skuType].
     */
    suspend fun querySkuDetails(skus: Set<String>, skuType: String)

    /**
     * Closes the connection to the Play Store.
     */
    fun disconnect()
}
