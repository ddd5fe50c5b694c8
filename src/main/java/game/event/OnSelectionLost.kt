package game.event

import base.GameEvent

/**
 * Sent when the selected entity no longer holds a plant and the selection is cleared; carries no
 * data, so it is one shared instance.
 */
object OnSelectionLost : GameEvent()
