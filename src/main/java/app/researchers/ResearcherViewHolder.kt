/*
 * Binds one researcher row. It always sets the name, then shows either the research block
 * (research name, a fixed icon and formatted processing time) or the waiting label, depending on
 * whether research is null.
 */
package app.researchers

import android.view.View
import android.view.ViewGroup
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.ui.adapter.BindingViewHolder
import com.bumptech.glide.Glide
import com.example.app.domain.model.ResearchType
import com.soldalio.greenempire.R
import app.databinding.LayoutResearcherListItemBinding

internal class ResearcherViewHolder(
	viewType: Int,
	parent: ViewGroup,
	private val values: ResourceProvider,
	private val valueFormatter: ValueFormatter,
	onItemClick: (Int) -> Unit,
) : BindingViewHolder<ResearcherItem, LayoutResearcherListItemBinding>(
	viewType,
	parent
) {

	override fun bind(item: ResearcherItem) {

		val researcher = item.researcher
		binding.nameLabel.text = researcher.displayName

		val research = researcher.research

		if (research != null) {

			// Both branches set both visibilities, because recycled holders may still show the
			// state of a previous item.
			binding.researchInfo.visibility = View.VISIBLE
			binding.waitingLabel.visibility = View.GONE
			binding.researchNameLabel.text = values.getString(
				when (research) {
					ResearchType.AMOUNT_TIER_1 -> R.string.research_amount_1
					ResearchType.AMOUNT_TIER_2 -> R.string.research_amount_2
					ResearchType.AMOUNT_TIER_3 -> R.string.research_amount_3
					ResearchType.WATERING_TIER_1 -> R.string.research_watering_1
					ResearchType.WATERING_TIER_2 -> R.string.research_watering_2
					ResearchType.WATERING_TIER_3 -> R.string.research_watering_3
					ResearchType.WATERING_TIER_4 -> R.string.research_watering_4
					ResearchType.WATERING_TIER_5 -> R.string.research_watering_5
				}
			)

			// Every research type loads the same ic_fence_gate drawable.
			Glide.with(binding.root)
				.load(R.drawable.ic_fence_gate)
				.into(binding.researchIcon)

			val time = researcher.processingTime

			// formatDuration takes an Int, so processingTime is converted with toInt before
			// formatting.
			binding.processingTimeLabel.text = valueFormatter.formatDuration(time.toInt())

		} else {

			binding.researchInfo.visibility = View.GONE
			binding.waitingLabel.visibility = View.VISIBLE
		}

	}
}
