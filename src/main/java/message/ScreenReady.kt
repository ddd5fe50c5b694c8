package message

import base.GameEvent

/**
 * Sent by the game screen once it is shown.
 */
object ScreenReady : GameEvent()
