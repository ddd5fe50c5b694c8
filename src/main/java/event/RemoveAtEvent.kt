package event

import base.GameEvent

/**
 * Removes the object in the garden cell at grid row x and column y.
 */
data class RemoveAtEvent(val x: Int, val y: Int) : GameEvent()
