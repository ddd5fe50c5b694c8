package game.event

import base.GameEvent

/**
 * Sent instead of planting a plant that is not a flower on a flower garden; carries no data, so
 * it is one shared instance.
 */
object OnNonFlowerPlantRefused : GameEvent()
