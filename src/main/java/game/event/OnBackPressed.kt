/*
 * Single shared GameEvent instance with no data, so all occurrences are identical.
 */
package game.event

import base.GameEvent

object OnBackPressed : GameEvent()
