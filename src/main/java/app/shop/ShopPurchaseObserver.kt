/*
 * Turns each SKU from the shop's purchase events into a billing flow, collecting only while the
 * shop fragment's view is at least started.
 */
package app.shop

import androidx.lifecycle.whenStarted

class ShopPurchaseObserver(private val fragment: ShopDialogFragment) {
	
	suspend fun observe() {
		fragment.viewLifecycleOwner.lifecycle.whenStarted {
			// Every emitted value starts a new billing flow on the host activity.
			fragment.shopVm.purchaseEventsFlow.collect { sku ->
				fragment.billingVm.launchBillingFlow(
					fragment.requireActivity(),
					sku
				)
			}
		}
	}
}
