/*
 * Feeds each plant list that the view model emits into the plant list's adapter, collecting only
 * while the fragment's view lifecycle is at least started and pausing below that.
 */
package app.ui.wiki2

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the wiki's plant list on to `plantListView`; see [WikiTopicsBinder].
 */
internal class WikiPlantsBinder(private val fragment: WikiFragment) {
    suspend fun bind() {
        // The collection is cancelled with this block once the view lifecycle reaches DESTROYED.
        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            fragment.wikiViewModel.plants.collect(WikiPlantsListSink(fragment))
        }
    }

    private class WikiPlantsListSink(private val fragment: WikiFragment) : FlowCollector<List<Any>> {
        override suspend fun emit(value: List<Any>) {
            fragment.plantListView.adapter.setItems(value)
        }
    }
}
