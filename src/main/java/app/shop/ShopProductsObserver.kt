/*
 * Pushes each emitted list of purchasable products into the fragment's product list adapter.
 */
package app.shop

import androidx.lifecycle.whenStarted

class ShopProductsObserver(private val fragment: ShopDialogFragment) {
	
	suspend fun observe() {
		// Runs only while the view is started.
		fragment.viewLifecycleOwner.lifecycle.whenStarted {
			fragment.shopVm.purchasableProducts.collect { items ->
				fragment.productList.adapter.submitList(items)
			}
		}
	}
}
