/*
 * Decides for each Purchase whether to accept it; lambdas convert directly.
 */
package billing

import com.android.billingclient.api.Purchase

fun interface PurchaseFilter {
    fun accept(purchase: Purchase): Boolean
}
