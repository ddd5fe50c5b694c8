package app.scene.highlight

/** A command to the game view: the watering tool is chosen. */
class WateringHighlight
