/*
 * A topic with its display text; toString uses the prefix "Item", not "TopicItem".
 */
package app.ui.wiki

import app.ui.wiki2.Topic

data class TopicItem(
    val topic: Topic,
    val displayName: String
) {
    override fun toString(): String = "Item(topic=$topic, displayName=$displayName)"
}
