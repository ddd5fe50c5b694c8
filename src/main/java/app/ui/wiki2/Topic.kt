/*
 * Declares the set of wiki topics; WikiViewModel gives each one a title string.
 */
package app.ui.wiki2

/**
 * The wiki's topics, in the order the topic list shows them.
 */
enum class Topic {
    Plants, Levels, Helpers, Garden, Watering, FlowerGarden, Quests
}
