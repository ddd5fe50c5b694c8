package app.ui.wiki2

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the wiki's topic list on to `topicListView`. It collects while the fragment's view
 * lifecycle is at least `STARTED` and pauses while it is below.
 */
internal class WikiTopicsBinder(private val fragment: WikiFragment) {
    suspend fun bind() {
        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed;
        // bind() suspends until then or until topics completes.
        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            fragment.wikiViewModel.topics.collect(WikiTopicsListSink(fragment))
        }
    }

    private class WikiTopicsListSink(private val fragment: WikiFragment) : FlowCollector<List<Any>> {
        override suspend fun emit(value: List<Any>) {
            fragment.topicListView.adapter.setItems(value)
        }
    }
}
