package game.event

import base.GameEvent

/**
 * Carries no data; every retry request is this one shared instance.
 */
object OnRetry : GameEvent()
