package event

import base.GameEvent

/**
 * Asks the screen to act on the whole current garden.
 */
object HarvestAllEvent : GameEvent()
