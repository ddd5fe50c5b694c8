/*
 * Builds a new garden map: 104 empty cells receive 38 obstacles in shuffled order, each on a
 * distinct random empty cell, and the cells are wrapped in a MapState with a fresh random UUID as
 * its id and the requested garden type.
 */
package app.gamestate

import com.example.app.domain.model.GardenType
import com.example.app.domain.model.ObjectType
import com.example.app.domain.model.gamestate.CellState
import com.example.app.domain.model.gamestate.MapState
import com.example.app.domain.model.gamestate.ObjectState
import java.util.UUID
import kotlin.random.Random

class CreateNewMap {

    suspend fun create(parameter: Parameter): MapState {
        val data = Array(104) { CellState() }
        val objects = List(19) { ObjectType.STONE } +
                List(15) { ObjectType.STUMP } +
                List(4)  { ObjectType.WEED }
        // Each obstacle goes onto a randomly picked empty cell
        objects.shuffled().forEach { objectType ->
            while (true) {
                val cell = data[Random.nextInt(104)]
                // The coin flip only adds retries, and an occupied cell is always skipped, so no
                // obstacle overwrites another.
                if (cell.objectState == null && Random.nextBoolean()) {
                    cell.objectState = ObjectState(objectType)
                    break
                }
            }
        }
        val id = UUID.randomUUID().toString()
        return MapState(id, parameter.type, data = data.toList())
    }

    data class Parameter(val type: GardenType)
}
