package app.pritefen

import android.util.Log
import androidx.lifecycle.whenStarted
import app.helpers.PlantCategoryVM

class CategoryLifecycleJob(private val fragment: PriteFen) {

    suspend fun run() {

        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            // The cast throws ClassCastException unless productViewModel holds a PlantCategoryVM.
            with(fragment.productViewModel.value as PlantCategoryVM) {
                this.categories.collect { cats ->
                    Log.d("echo", cats.toString())
                    fragment.plantCategorySelector.adapter.submitList(cats)
                }
            }
        }
    }
}
