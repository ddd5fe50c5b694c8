package event

import base.GameEvent

/**
 * Asks the game to reload the current garden.
 */
object ReloadMapEvent : GameEvent()
