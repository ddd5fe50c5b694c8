/*
 * GameEvent holding Plant and Int pairs; a plain class, so equality is by reference.
 */
package game.event

import base.GameEvent
import com.example.app.domain.model.Plant

class PlantsHarvested(val harvestedPlants: List<Pair<Plant, Int>>) : GameEvent()
