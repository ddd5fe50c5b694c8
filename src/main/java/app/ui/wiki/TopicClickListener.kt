/*
 * Callback for a chosen wiki topic; as a fun interface it accepts a lambda.
 */
package app.ui.wiki

fun interface TopicClickListener {
    fun onTopicSelected(topic: TopicItem)
}
