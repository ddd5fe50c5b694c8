/*
 * Builds the wiki topic list as a vertical RecyclerView with dividers, whose adapter forwards each
 * topic click to every listener in the registry's items.
 */
package app.ui.wiki

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.clicks.ClickGate
import app.databinding.LayoutWikiTopicListBinding
import ui.base.ItemRegistry

class WikiTopicListView(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    clickOperator: ClickGate,
) : ItemRegistry<TopicClickListener>() {
    private val binding = LayoutWikiTopicListBinding.inflate(inflater, parent, false)

    /**
     * items is read when a click arrives, so listeners registered after construction are notified
     * too.
     */
    val adapter = WikiTopicAdapter(clickOperator, onTopicClick = { item ->
        items.forEach { listener ->
            listener.onTopicSelected(item)
        }
    })

    init {
        root = binding.root

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // Inside run, a bare adapter would name the RecyclerView's own property, so this
            // view's field is qualified.
            adapter = this@WikiTopicListView.adapter
        }

        // Turning off change animations keeps updated rows from animating when their content
        // changes; the cast fails if the animator is not a SimpleItemAnimator.
        with(binding.recyclerView.itemAnimator as SimpleItemAnimator) {
            supportsChangeAnimations = false
        }
    }

    fun bindItems(items: List<TopicItem>) = adapter.submitList(items)
}
