package game.event

import base.GameEvent

/**
 * Carries no data; every start is this one shared instance.
 */
object OnStart : GameEvent()
