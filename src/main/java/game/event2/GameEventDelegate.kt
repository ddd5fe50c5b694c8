/*
 * Wraps a single game event in a value type with data-class equality.
 */
package game.event2

import base.GameEvent

data class GameEventDelegate(val event: GameEvent)
