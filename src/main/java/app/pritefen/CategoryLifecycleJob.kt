/*
 * Feeds each category list from the category view model into the category selector, logging it
 * first, while the fragment's view is started.
 */
package app.pritefen

import android.util.Log
import androidx.lifecycle.whenStarted

class CategoryLifecycleJob(private val fragment: PlantStoreFragment) {

    suspend fun run() {

        // The block runs only while the view lifecycle is at least STARTED.
        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            with(fragment.categoryViewModel.value) {
                this.categories.collect { cats ->
                    Log.d("echo", cats.toString())
                    fragment.plantCategorySelector.adapter.submitList(cats)
                }
            }
        }
    }
}
