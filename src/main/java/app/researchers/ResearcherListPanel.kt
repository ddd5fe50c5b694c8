/*
 * Builds the researcher list view. It inflates the layout, stores its root, and attaches a
 * vertical LinearLayoutManager and a ResearcherAdapter to the RecyclerView. The adapter is exposed
 * as a field so callers can submit items to it.
 */
package app.researchers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.databinding.LayoutResearcherListBinding
import ui.base.ItemRegistry

internal class ResearcherListPanel(
	inflater: LayoutInflater,
	container: ViewGroup?,
	values: ResourceProvider,
	valueFormatter: ValueFormatter
) : ItemRegistry<Any>() {

	val adapter: ResearcherAdapter

	init {

		val binding: LayoutResearcherListBinding = LayoutResearcherListBinding.inflate(
			inflater,
			container,
			false,
		)

		// root is assigned before the layout manager is created, because the layout manager takes
		// its context from root.
		root = binding.root

		binding.recyclerView.layoutManager = LinearLayoutManager(root.context)
		adapter = ResearcherAdapter(values, valueFormatter)
		binding.recyclerView.adapter = adapter

		(binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
	}
}
