package event

import base.GameEvent

/**
 * Removes the object in the garden cell at this grid row and column.
 */
data class RemoveAtEvent(val row: Int, val column: Int) : GameEvent()
