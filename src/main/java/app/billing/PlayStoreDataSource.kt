/*
 * Wraps a Google Play BillingClient and reports billing events to registered PurchaseListener
 * instances. Purchase updates from the client's listener are queued in an unbounded channel, and
 * launchBillingFlow takes one result from that channel after it starts a flow. Valid purchases
 * then go through processPurchases. It consumes those whose first SKU is in the catalog,
 * acknowledges the rest and then hands them to listeners. Callback-based client calls become
 * suspending calls through CompletableDeferred, and openConnection runs again whenever the service
 * disconnects.
 */
package app.billing

import android.app.Activity
import android.app.Application
import android.util.Log
import app.common.BaseListenerSource
import billing.ProductCatalog
import billing.PurchaseFilter
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import java.util.HashSet
import java.util.LinkedHashSet

/**
 * Only the first SKU of each purchase is logged, matched against the catalog and reported to
 * listeners.
 */
private const val ZERO = 0

private const val TAG = "c"

class PlayStoreDataSource(
        application: Application,
        private val skuProvider: ProductCatalog,
        private val purchaseValidator: PurchaseFilter
) : BaseListenerSource<PlayStoreDataSource.PurchaseListener>(1), BillingClientStateListener {
    internal lateinit var billingClient: BillingClient
    /**
     * Holds each PurchaseResult from the client's purchases listener. Capacity is unlimited, so
     * trySend never fails for lack of room. Results wait here until launchBillingFlow receives
     * them.
     */
    private val scope = Channel<PurchaseResult>(Channel.UNLIMITED)
    /**
     * Holds purchases whose consumption is in progress. A second consumePurchase call for an equal
     * purchase returns at once instead of consuming twice.
     */
    private val consumingPurchases = HashSet<Purchase>()

    init {
        // A null application context stops construction with IllegalArgumentException.
        val applicationContext = application.applicationContext ?: throw IllegalArgumentException("Please provide a valid Context.")
        // The purchases listener may deliver a null list, which is replaced by an empty list so
        // PurchaseResult.purchases is never null.
        billingClient = BillingClient.newBuilder(applicationContext)
                .setListener { billingResult, purchases ->
                    scope.trySend(PurchaseResult(billingResult, purchases ?: emptyList()))
                }
                .enablePendingPurchases()
                .build()
    }

    /**
     * A response other than OK reaches listeners only as its debug message through onBillingError.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            for (listener in listeners) listener.onBillingReady()
        } else {
            for (listener in listeners) listener.onBillingError(billingResult.debugMessage)
        }
    }

    /**
     * Reconnects right away through openConnection, which starts a new connection only when the
     * client is not ready.
     */
    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
        openConnection()
    }

    data class PurchaseResult(val billingResult: BillingResult, val purchases: List<Purchase>)


    /**
     * This method returns when the purchase has been acknowledged
     */
    suspend fun acknowledgePurchase(purchase: Purchase): Boolean {
        /**
         * The deferred below turns the client callback into a suspension point, so the caller
         * resumes only after the acknowledgment result arrives.
         */
        Log.d(TAG, "acknowledgePurchase: ${purchase.skus[ZERO]}")

        val token = purchase.purchaseToken
        requireNotNull(token) { "Purchase token must be set" }

        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()

        val single = CompletableDeferred<BillingResult>()
        billingClient.acknowledgePurchase(params) { billingResult ->
            single.complete(billingResult)
        }
        val acknowledgeResult = single.await()

        /**
         * Returns true and notifies listeners only on OK. Every other code is logged and returns
         * false, and processNonConsumablePurchases then drops the purchase.
         */
        if (acknowledgeResult.responseCode == BillingResponseCode.OK) {
            Log.d(TAG, "acknowledgeResult success")
            for (listener in listeners) {
                listener.onPurchaseAcknowledged(purchase.skus[ZERO])
            }
            return true
        } else {
            Log.w(
                    TAG,
                    "acknowledgeResult error: responseCode=${acknowledgeResult.responseCode} => " +
                            "debugMessage=${acknowledgeResult.debugMessage}"
            )
        }
        return false
    }


    /**
     * This method returns when the purchase has been consumed
     */
    suspend fun consumePurchase(purchase: Purchase) {
        // A purchase already in progress makes this call return without consuming it or notifying
        // listeners.
        if (consumingPurchases.contains(purchase)) {
            return
        }

        consumingPurchases.add(purchase)

        Log.d(TAG, "consumePurchase: ${purchase.skus[ZERO]}")

        val token = purchase.purchaseToken
        requireNotNull(token) { "Purchase token must be set" }

        val params = ConsumeParams.newBuilder().setPurchaseToken(token).build()

        val single = CompletableDeferred<ConsumeResult>()
        billingClient.consumeAsync(params) { billingResult, purchaseToken ->
            single.complete(ConsumeResult(billingResult, purchaseToken))
        }
        val consumeResult = single.await().billingResult

        // The purchase is removed before the result is inspected, so a later call can retry a
        // failed consume.
        consumingPurchases.remove(purchase)

        if (consumeResult.responseCode == BillingResponseCode.OK) {
            Log.d(TAG, "consumeResult: success")
            // Listeners get the first SKU and the quantity only when consumption succeeded.
            // Failures are only logged.
            for (listener in listeners) {
                listener.onPurchaseConsumed(purchase.skus[ZERO], purchase.quantity)
            }
        } else {
            Log.d(
                    TAG,
                    "consumeResult: error: responseCode=${consumeResult.responseCode} => " +
                            "debugMessage=${consumeResult.debugMessage}"
            )
            Log.w(TAG, consumeResult.debugMessage)
        }
    }

    /**
     * This method returns when the billing flow has finished and its result has been processed
     */
    suspend fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails) {
        Log.d(TAG, "launchBillingFlow: ${skuDetails.sku}")

        val billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()

        billingClient.launchBillingFlow(activity, billingFlowParams)

        // Suspends until the purchases listener has queued a result. Results come out in arrival
        // order, so a result queued earlier while no flow was waiting is returned here before the
        // one from this flow.
        val purchaseResult = scope.receive()
        Log.d(TAG, "onPurchasesUpdated")
        val billingResult = purchaseResult.billingResult
        when (billingResult.responseCode) {
            // A lost connection triggers a reconnect, and this purchase result is not processed
            // further.
            BillingResponseCode.SERVICE_DISCONNECTED -> openConnection()
            BillingResponseCode.OK -> {
                if (purchaseResult.purchases.isEmpty()) {
                    Log.d(TAG, "Empty Purchase List Returned from OK response!")
                } else {
                    // Purchases returned by the flow are passed with current set to true.
                    processPurchases(
                            purchaseResult.purchases.toSet(),
                            true
                    )
                }
            }
            BillingResponseCode.USER_CANCELED -> Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
            BillingResponseCode.DEVELOPER_ERROR -> Log.e(
                    TAG,
                    "onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The SKU product ID must match and the APK you are using must be signed with release keys."
            )
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.w(TAG, "item already owned? call queryPurchases to verify and process all such items")
                // All in-app purchases are queried again on the IO dispatcher. If that query
                // returns OK, they are processed with current set to false; a failing query is
                // ignored.
                withContext(Dispatchers.IO) {
                    val purchasesResult = billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)
                    if (purchasesResult.billingResult.responseCode == BillingResponseCode.OK) {
                        processPurchases(purchasesResult.purchasesList.toSet(), false)
                    }
                }
            }
            else -> Log.w(TAG, billingResult.debugMessage)
        }
    }

    /**
     * Logs on every call, even when the client was already ready and no connection was started.
     */
    fun openConnection() {
        if (!billingClient.isReady) {
            billingClient.startConnection(this)
        }
        Log.d(TAG, "openConnection")
    }

    suspend fun processConsumablePurchases(purchases: List<Purchase>) {
        Log.d(TAG, "processConsumablePurchases")

        // Purchases are consumed one after another, and each consumePurchase call suspends until
        // its result arrives.
        purchases.forEach { purchase -> consumePurchase(purchase) }
    }

    /**
     * Keeps purchases that were already acknowledged and those acknowledged now, and drops any
     * whose acknowledgment fails. Example: A is acknowledged, B is unacknowledged and its
     * acknowledgment returns OK, C is unacknowledged and its acknowledgment errors; the result is
     * {A, B}. Listeners receive the set even when it is empty.
     */
    suspend fun processNonConsumablePurchases(purchases: List<Purchase>, current: Boolean) {
        Log.d(TAG, "processNonConsumablePurchases")

        // LinkedHashSet keeps the input order and collapses equal purchases.
        val nonConsumables = LinkedHashSet<Purchase>()
        purchases.forEach { purchase ->
            val isAcknowledged = purchase.isAcknowledged

            // If purchase is not acknowledged, process it
            if (!isAcknowledged && acknowledgePurchase(purchase)) {
                nonConsumables.add(purchase)
            } else if (isAcknowledged) {
                nonConsumables.add(purchase)
            }
        }

        for (listener in listeners) {
            listener.onPurchasesProcessed(nonConsumables, current)
        }
    }

    /**
     * Example: P1 is pending, P2 is purchased with its first SKU in the catalog, and P3 is
     * purchased with its first SKU outside it, and the filter accepts both. P1 is dropped, P2 is
     * consumed, and then P3 goes through acknowledgment and on to listeners. Consumables are
     * handled before non-consumables.
     */
    suspend fun processPurchases(purchases: Set<Purchase>, current: Boolean) {
        Log.d(TAG, "processPurchases: ${purchases.joinToString { it.skus[ZERO] }}")

        // A purchase must be in PURCHASED state and also accepted by purchaseValidator.
        val validPurchases = purchases.filter {
            it.purchaseState == Purchase.PurchaseState.PURCHASED
                    && purchaseValidator.accept(it)
        }

        // Whether the first SKU is in the catalog decides consumable versus non-consumable.
        // getSkus() is called once per purchase.
        val (consumables, nonConsumables) = validPurchases.partition {
            skuProvider.getSkus().contains(it.skus[ZERO])
        }

        if (consumables.isNotEmpty()) {
            Log.d(TAG, "Number of purchases to be consumed: ${consumables.size}")
            processConsumablePurchases(consumables)
        }

        // With no non-consumables, listeners get no onPurchasesProcessed call, even after a
        // consumption.
        if (nonConsumables.isEmpty()) {
            return
        }

        // This list only feeds the logged count. processNonConsumablePurchases receives every
        // non-consumable and checks acknowledgment itself.
        val unacknowledgedPurchases = nonConsumables.filter {
            !it.isAcknowledged
        }

        Log.d(TAG, "Number of purchases to be acknowledge: ${unacknowledgedPurchases.size}")
        processNonConsumablePurchases(nonConsumables, current)
    }

    /**
     * Each callback goes to every registered listener: readiness or a setup error, the final set
     * of non-consumables with the current flag, and each successful consumption or acknowledgment
     * with its first SKU.
     */
    interface PurchaseListener {

        fun onBillingReady()

        fun onBillingError(message: String)

        fun onPurchasesProcessed(purchases: Set<Purchase>, current: Boolean)

        fun onPurchaseConsumed(sku: String, quantity: Int)

        fun onPurchaseAcknowledged(sku: String)

    }

    /**
     * Reads the client's state on each access rather than caching it.
     */
    val isReady: Boolean
        get() = billingClient.isReady
}
