package game.event

import base.GameEvent

/**
 * Sent instead of planting all on a flower garden; carries no data, so it is one shared instance.
 */
object OnFlowerPlantAllRefused : GameEvent()
