package app.scene.highlight

/** A command to the game view: the object removal tool is chosen. */
class ObjectRemovalHighlight
