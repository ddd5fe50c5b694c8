package app.scene.highlight

/** A command to the game view: the harvesting tool is chosen. */
class HarvestingHighlight
