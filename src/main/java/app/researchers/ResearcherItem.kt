package app.researchers

import com.example.app.domain.model.Researcher

/**
 * One list row per researcher. Data class equality compares the wrapped researcher.
 */
internal data class ResearcherItem(
	val researcher: Researcher
) {
	/**
	 * Prints under the name Item rather than ResearcherItem.
	 */
	override fun toString(): String = "Item(researcher=$researcher)"
}
