/*
 * Click handler that accepts a researcher item and ignores it.
 */
package app.researchers

internal object NoOpClickHandler : (ResearcherItem) -> Unit {

	override fun invoke(item: ResearcherItem) {
		// no-operation
	}
}
