package game.event

import base.GameEvent

/**
 * Carries no data; every clear-all is this one shared instance.
 */
object OnClearAll : GameEvent()
