/*
 * Adapts the data source to BillingService: calls go down to the data source or its billingClient,
 * and the data source's callbacks, registered at construction, come back through the overrides
 * here and are passed on to this service's own listeners. Failed response codes reach listeners as
 * onBillingError with the client's debug message rather than as results. querySkuDetails has to
 * run for a SKU before launchPurchaseFlow can start a purchase of it, because the flow needs the
 * SkuDetails that the query caches.
 */
package playbilling

import android.app.Activity
import app.billing.PlayStoreDataSource
import app.common.BaseListenerSource
import billing.BillingService
import billing.SkuDetailsSnippet
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails

/**
 * The Play Store [BillingService]: queries product details and purchases through the data
 * source's client and passes the data source's callbacks on to its own listeners.
 */
class PlayStoreBillingService(
    private val dataSource: PlayStoreDataSource
) : BaseListenerSource<BillingService.Listener>(1), BillingService {
    /**
     * Last details seen per SKU, filled only by querySkuDetails; a later query for the same SKU
     * replaces its entry, and no entry is ever removed.
     */
    private val skuDetails = HashMap<String, SkuDetails>()

    init {
        // Makes the data source's callbacks arrive in the onBilling and onPurchase overrides
        // below.
        dataSource.addListener(this)
    }

    override fun startConnection() = dataSource.openConnection()

    override suspend fun launchPurchaseFlow(activity: Activity, sku: String) {
        // A SKU not yet queried has no details, so listeners get an error and no flow starts.
        val details = skuDetails[sku]
        if (details == null) {
            for (listener in listeners) listener.onBillingError("No details for $sku")
            return
        }
        dataSource.launchBillingFlow(activity, details)
    }

    override suspend fun queryPurchases() {
        // Keeps purchases in arrival order and drops any that compare equal.
        val purchases = LinkedHashSet<Purchase>()
        // Both in-app products and subscriptions are queried; a failed type only reports its
        // error, and purchases from the other type are still processed.
        for (type in listOf(BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS)) {
            val result = dataSource.billingClient.queryPurchasesAsync(type)
            if (result.billingResult.responseCode == BillingResponseCode.OK) {
                purchases += result.purchasesList
            } else {
                for (listener in listeners) listener.onBillingError(result.billingResult.debugMessage)
            }
        }
        // Runs even when both queries failed, then with an empty set.
        dataSource.processPurchases(purchases, false)
    }

    override suspend fun querySkuDetails(skus: Set<String>, skuType: String) {
        val params = SkuDetailsParams.newBuilder().setSkusList(skus.toList()).setType(skuType).build()
        val result = dataSource.billingClient.querySkuDetails(params)
        // On failure the cache is left as it was and no details reach listeners.
        if (result.billingResult.responseCode != BillingResponseCode.OK) {
            for (listener in listeners) listener.onBillingError(result.billingResult.debugMessage)
            return
        }
        // A null list from a successful query counts as empty, so listeners then get an empty set.
        val details = result.skuDetailsList.orEmpty()
        details.forEach { skuDetails[it.sku] = it }
        // Listeners get plain snippets; the full SkuDetails stay in the cache for
        // launchPurchaseFlow.
        val snippets = details.map { SkuDetailsSnippet(it.sku, it.type, it.price, it.title, it.description) }.toSet()
        for (listener in listeners) listener.onSkuDetails(snippets)
    }

    /**
     * Ends the client's connection directly, not through the data source.
     */
    override fun disconnect() = dataSource.billingClient.endConnection()

    /**
     * These callbacks come from the data source and go unchanged to every listener.
     */
    override fun onBillingReady() {
        for (listener in listeners) listener.onBillingReady()
    }

    override fun onBillingError(message: String) {
        for (listener in listeners) listener.onBillingError(message)
    }

    override fun onPurchasesProcessed(purchases: Set<Purchase>, current: Boolean) {
        // Only each purchase's first SKU is passed on, purchases sharing it merge into one entry,
        // and the current flag is dropped.
        val skus = purchases.map { it.skus[0] }.toSet()
        for (listener in listeners) listener.onPurchasesProcessed(skus)
    }

    override fun onPurchaseConsumed(sku: String, quantity: Int) {
        // The quantity is dropped; listeners learn only which SKU was consumed.
        for (listener in listeners) listener.onPurchaseConsumed(sku)
    }

    override fun onPurchaseAcknowledged(sku: String) {
        for (listener in listeners) listener.onPurchaseAcknowledged(sku)
    }
}
