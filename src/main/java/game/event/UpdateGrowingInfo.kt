/*
 * GameEvent carrying an Int timeToRipen, compared by value as a data class.
 */
package game.event

import base.GameEvent

data class UpdateGrowingInfo(val timeToRipen: Int) : GameEvent()
