/*
 * Feeds each plant list the view model emits into the list adapter and shows either the empty
 * layout or the recycler view, never both.
 */
package app.pritefen

import android.view.View
import androidx.lifecycle.whenStarted

/**
 * Shows the store's plants in the product list and switches between the empty view and the list.
 */
class ProductListLifecycleJob(private val fragment: PlantStoreFragment) {

    suspend fun run() {

        // Collection runs only while the view lifecycle is at least started and is cancelled when
        // it is destroyed.
        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            fragment.storeViewModel
                .plants
                .collect { newProducts ->
                    with(fragment.productList) {
                        adapter.submitList(newProducts)
                        // INVISIBLE hides the view while keeping its layout space.
                        if (newProducts.isEmpty()) {
                            binding.emptyLayout.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.INVISIBLE
                        } else {
                            binding.emptyLayout.visibility = View.INVISIBLE
                            binding.recyclerView.visibility = View.VISIBLE
                        }

                    }
                }
        }
    }
}
