package app.ui.wiki

data class TopicItem(
    val topic: WikiTopic,
    val displayName: String
) {
    /**
     * The string names the type "Item", not TopicItem.
     */
    override fun toString(): String = "Item(topic=$topic, displayName=$displayName)"
}
