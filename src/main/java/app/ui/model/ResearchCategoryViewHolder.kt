/*
 * Binds one research category card: a header with the category name, a row of tier badges and an
 * action button. bind rebuilds the badge row from scratch on each call. It labels tiers with Roman
 * numerals, colours them by state and marks locked ones. Clicking the card requests details for
 * the first tier. The action button targets the first tier that is neither researching nor
 * researched, or shows the full label when no such tier remains.
 */
package app.ui.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.clicks.ClickGate
import app.clicks.ClickOperatorOwner
import app.databinding.LayoutResearchTierPerfectTowerBinding
import app.databinding.LayoutResearchPerfectTowerBinding
import com.example.app.domain.model.ResearchType
import app.format.ValueFormatter
import app.quest.ResourceProvider
import ui.base.RootViewHolder
import com.soldalio.greenempire.R
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ResearchCategoryViewHolder(
    private val inflater: LayoutInflater,
    group: ViewGroup?,
    private val values: ResourceProvider,
    private val valueFormatter: ValueFormatter,
    override val clickOperator: ClickGate,
    @JvmField val onResearchSelected: ((ResearchType) -> Unit)?,
    @JvmField val onResearchDetailsRequested: ((ResearchType) -> Unit)?,
) : RootViewHolder(), ClickOperatorOwner {
    /**
     * Inflated without attaching to the parent, and init exposes its root as the holder's root.
     */
    private val binding = LayoutResearchPerfectTowerBinding.inflate(inflater, group, false)

    init {
        root = binding.root
    }

    fun bind(item: ResearchCategoryItem) {
        binding.actionLabel.text = item.researchCategoryDisplayName

        val group = binding.tiersContainer
        // Clears the badges from a previous bind so that a reused holder does not accumulate them.
        group.removeAllViews()
        for ((index, tier) in item.tiers.withIndex()) {
            val binding = LayoutResearchTierPerfectTowerBinding.inflate(
                inflater,
                group,
                false
            )

            // Only ten tiers have labels, and an eleventh throws.
            binding.textView.text = when (index + 1) {
                1 -> "I"
                2 -> "II"
                3 -> "III"
                4 -> "IV"
                5 -> "V"
                6 -> "VI"
                7 -> "VII"
                8 -> "VIII"
                9 -> "IX"
                10 -> "X"
                else -> throw NotImplementedError()
            }

            // A tier flagged as both researching and researched shows the researching colour.
            val color = when {
                tier.researching -> values.getColor(R.color.green_500)
                tier.researched -> values.getColor(R.color.blue_900)
                else -> values.getColor(R.color.grey_600)
            }
            binding.textView.setBackgroundColor(color)

            binding.lockMark.visibility =
                if (tier.unlocked.not()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            group.addView(binding.root)
        }

        binding.root.bindClick {
            // Always opens the first tier's details, whichever tier is pending; with no tiers the
            // click does nothing.
            item.tiers.firstOrNull()?.let { onResearchDetailsRequested?.invoke(it.research) }
        }

        // The next tier that is neither being researched nor already researched.
        val tier = item.tiers.find { !it.researching && !it.researched }
        if (tier != null) {
            // Total processing time truncated to whole seconds, so 90.7 shows as 1m 30s.
            binding.researchNameLabel.text =
                tier.research.totalProcessingTime.toInt().toDuration(DurationUnit.SECONDS).toString()
            binding.processingTimeLabel.text = valueFormatter.formatGramsSpaced(tier.research.price)
            binding.actionButton.bindClick { onResearchSelected?.invoke(tier.research) }
        } else {
            binding.researchNameLabel.text = ""
            binding.processingTimeLabel.text = values.getString(R.string.full)
            binding.actionButton.setOnClickListener(null)
        }
    }

}
