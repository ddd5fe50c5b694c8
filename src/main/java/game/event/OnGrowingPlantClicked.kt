/*
 * GameEvent carrying a Plant and its Int timeToRipen, compared by value.
 */
package game.event

import base.GameEvent
import com.example.app.domain.model.Plant

data class OnGrowingPlantClicked(val plant: Plant, val timeToRipen: Int) : GameEvent()
