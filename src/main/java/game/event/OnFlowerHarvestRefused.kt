package game.event

import base.GameEvent

/**
 * Sent instead of a harvest on a flower garden; carries no data, so it is one shared instance.
 */
object OnFlowerHarvestRefused : GameEvent()
