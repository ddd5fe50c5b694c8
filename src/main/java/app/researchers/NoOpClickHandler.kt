package app.researchers

/**
 * A shared stateless default that ignores every item it is given.
 */
internal object NoOpClickHandler : (Item) -> Unit {

	override fun invoke(item: Item) {
		// no-operation
	}
}
