/*
 * Keeps the garden switcher's list in step with the garden list view model while the fragment's
 * view is started. bind gives whenStarted a block that builds a GardenListCollector. The
 * collector's sink submits each emitted list to the adapter of fragment.gardenListView, so that
 * view must be set before bind runs.
 */
package app.ui.main

import androidx.lifecycle.whenStarted
import app.garden.list.GardenItem
import kotlinx.coroutines.flow.FlowCollector

class GardenListBinder(private val fragment: MainFragment) {

    class GardenListCollector(private val fragment: MainFragment) {
        /**
         * Returns Nothing, so it ends only by an exception.
         */
        suspend fun collect(): Nothing {
            viewModel.gardens.collect(GardenListSink(fragment))
        }

        private val viewModel get() = fragment.gardenListViewModel

        private class GardenListSink(private val fragment: MainFragment) : FlowCollector<List<GardenItem>> {
            override suspend fun emit(gardens: List<GardenItem>) {
                // The adapter is read on every emission, and the list is passed on unchanged.
                val adapter = fragment.gardenListView.adapter
                adapter.submitList(gardens)
            }
        }
    }

    suspend fun bind() {
        // The view's lifecycle owner is used, not the fragment's, so collection ends with this
        // view instance even if the fragment lives on.
        val lifecycleOwner = fragment.viewLifecycleOwner
        val lifecycle = lifecycleOwner.lifecycle
        // A fresh GardenListCollector is created each time the block runs.
        lifecycle.whenStarted { GardenListCollector(fragment).collect() }
    }
}
