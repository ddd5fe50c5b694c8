/*
 * GameEvent carrying a Float progress value, compared by value as data.
 */
package game.event

import base.GameEvent

data class OnLoading(val progress: Float) : GameEvent()
