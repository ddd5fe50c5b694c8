package event

import base.GameEvent

/**
 * Switches on or off the growing info that the selected plant reports each second.
 */
data class GrowingInfoModeEvent(val enabled: Boolean) : GameEvent()
