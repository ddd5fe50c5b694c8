/*
 * GameEvent carrying the loaded GardenType, with data-class equality and copy.
 */
package game.event

import base.GameEvent
import com.example.app.domain.model.GardenType

data class OnMapLoaded(val type: GardenType) : GameEvent()
