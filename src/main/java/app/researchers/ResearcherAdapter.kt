/*
 * Feeds researcher items to a RecyclerView. Rows are diffed by researcher id. Each row is built as
 * a ResearcherViewHolder with a position-based click callback, and that callback forwards only
 * idle researchers to onItemClick.
 */
package app.researchers

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.ui.adapter.BindingListAdapter
import app.ui.adapter.BindingViewHolder
import com.soldalio.greenempire.R

internal class ResearcherAdapter(
	private val values: ResourceProvider,
	private val valueFormatter: ValueFormatter,
) :
	BindingListAdapter<ResearcherItem>() {

	/**
	 * This is always NoOpClickHandler, so forwarded clicks currently have no effect.
	 */
	private val onItemClick: (ResearcherItem) -> Unit = NoOpClickHandler

	override fun isSameContent(oldItem: ResearcherItem, newItem: ResearcherItem): Boolean {
		// Only these three fields decide whether a row is redrawn. For example, an item with the
		// same id whose processingTime changes from 30 to 20 counts as the same item with
		// different content, so it is rebound in place.
		return oldItem.researcher.displayName == newItem.researcher.displayName &&
				oldItem.researcher.research == newItem.researcher.research &&
				oldItem.researcher.processingTime == newItem.researcher.processingTime
	}

	override fun isSameItem(oldItem: ResearcherItem, newItem: ResearcherItem): Boolean {
		return oldItem.researcher.id == newItem.researcher.id
	}

	override fun createBindingHolder(
		parent: ViewGroup,
		viewType: Int
	): BindingViewHolder<*, *> {

		val onClick = { position: Int ->
			val item = currentList[position]
			// only researchers without a running research can be picked
			if (item.researcher.research == null) {
				onItemClick(item)
			}
		}

		return ResearcherViewHolder(
			viewType,
			parent,
			values,
			valueFormatter,
			onClick
		)
	}

	override fun getLayoutId(item: ResearcherItem) = R.layout.layout_researcher_list_item
}
