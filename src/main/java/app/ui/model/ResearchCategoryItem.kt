/*
 * Display model for one research category: its name and its ordered tiers, each with its research
 * and its unlocked, researching and researched flags.
 */
package app.ui.model

import com.example.app.domain.model.ResearchType

data class ResearchCategoryItem(
    val researchCategoryDisplayName: String,
    val tiers: List<Tier>
) {
    override fun toString(): String =
        "Item(researchCategoryDisplayName=$researchCategoryDisplayName, tiers=$tiers)"

    data class Tier(
        val research: ResearchType,
        val unlocked: Boolean,
        val researching: Boolean,
        val researched: Boolean
    )
}
