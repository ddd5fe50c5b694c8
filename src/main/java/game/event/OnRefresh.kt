package game.event

import base.GameEvent

/**
 * Carries no data; every refresh is this one shared instance.
 */
object OnRefresh : GameEvent()
