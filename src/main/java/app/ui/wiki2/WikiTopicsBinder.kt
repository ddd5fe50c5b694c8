package app.ui.wiki2

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.FlowCollector

/**
 * Передаёт список тем справочника в `topicListView`. Сбор идёт, пока жизненный цикл
 * вида фрагмента не ниже `STARTED`, и приостанавливается, когда он ниже.
 */
internal class WikiTopicsBinder(private val fragment: WikiDialogFragment) {
    suspend fun bind() {
        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed;
        // bind() suspends until then or until topics completes.
        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            fragment.wikiVmOf().categories.collect(WikiTopicsListSink(fragment))
        }
    }

    private class WikiTopicsListSink(private val fragment: WikiDialogFragment) : FlowCollector<List<Any>> {
        override suspend fun emit(value: List<Any>) {
            fragment.topicListView.adapter.setItems(value)
        }
    }
}
