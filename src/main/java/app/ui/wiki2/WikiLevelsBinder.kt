/*
 * Feeds each level list that the view model emits into the level list's adapter, collecting only
 * while the fragment's view lifecycle is at least started and pausing below that.
 */
package app.ui.wiki2

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the wiki's level list on to `levelListView`; see [WikiTopicsBinder].
 */
internal class WikiLevelsBinder(private val fragment: WikiFragment) {
    suspend fun bind() {
        // The collection is cancelled with this block once the view lifecycle reaches DESTROYED.
        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            fragment.wikiViewModel.levels.collect(WikiLevelsListSink(fragment))
        }
    }

    private class WikiLevelsListSink(private val fragment: WikiFragment) : FlowCollector<List<Any>> {
        override suspend fun emit(value: List<Any>) {
            fragment.levelListView.adapter.setItems(value)
        }
    }
}
