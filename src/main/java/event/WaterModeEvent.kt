package event

import base.GameEvent

/**
 * Switches the screen's tap mode on or off.
 */
data class WaterModeEvent(val enabled: Boolean) : GameEvent()
