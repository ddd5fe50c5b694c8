/*
 * Asks the billing client for details of the requested SKUs and suspends in deferred.await until
 * the SkuDetailsCallback completes it. A missing type or list throws at once; an empty type, a
 * false a() or a null result from f are answered through the same listener, so they still yield an
 * outcome. Otherwise each SKU becomes a SkuEntry and a SkuDetailsTask is handed to f along with a
 * SkuDetailsTimeout sharing that listener.
 */
package app.billing

import android.text.TextUtils
import billingcore.BillingResults
import billingcore.SkuDetailsCallback
import billingcore.SkuDetailsOutcome
import billingcore.SkuDetailsRequest
import billingcore.SkuDetailsTask
import billingcore.SkuDetailsTimeout
import billingcore.SkuEntry
import billinglog.BillingLog
import kotlinx.coroutines.CompletableDeferred

class SkuDetailsQuery(
    private val dataSource: PlayStoreDataSource, private val request: SkuDetailsRequest,
) {
    suspend operator fun invoke(): SkuDetailsOutcome {
        val billingClient = dataSource.billingClient
        val skuType = request.skuType ?: throw IllegalArgumentException("SKU type must be set")
        val skuList = request.skuList ?: throw IllegalArgumentException("SKU list or SkuWithOffer list must be set")
        val deferred = CompletableDeferred<SkuDetailsOutcome>()
        // The callback completes the deferred once the billing client answers
        val listener = SkuDetailsCallback(deferred)
        if (!billingClient.a()) {
            listener.onResponse(BillingResults.clientNotReady, null)
        } else if (TextUtils.isEmpty(skuType)) {
            BillingLog.warn("BillingClient", "Please fix the input params. SKU type can't be empty.")
            listener.onResponse(BillingResults.emptySkuType, null)
        } else {
            var list: MutableList<SkuEntry> = ArrayList()
            for (str in skuList) {
                if (TextUtils.isEmpty(str)) {
                    // An empty entry throws out of invoke instead of answering the listener, so
                    // the caller gets an exception, not an outcome.
                    throw IllegalArgumentException("SKU must be set.")
                }
                list.add(SkuEntry(str))
            }
            val future = billingClient.f(
                SkuDetailsTask(billingClient, skuType, list, listener),
                30000,
                SkuDetailsTimeout(listener, 0),
                billingClient.c()
            )
            if (future == null) {
                listener.onResponse(billingClient.e(), null)
            }
        }
        return deferred.await()
    }
}
