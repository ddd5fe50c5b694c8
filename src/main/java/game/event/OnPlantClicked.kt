/*
 * GameEvent carrying a grid row, column and plant id, compared by value.
 */
package game.event

import base.GameEvent

data class OnPlantClicked(val row: Int, val column: Int, val plantId: String) : GameEvent()
