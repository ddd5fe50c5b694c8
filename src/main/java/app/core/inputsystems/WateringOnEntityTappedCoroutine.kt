/*
 * Waters the plant under a tapped entity by reading its GridPosition and handing the row and
 * column to TryWaterOnePlant.
 */
package app.core.inputsystems

import app.state2.GridPosition
import app.gamestate.TryWaterOnePlant

class WateringOnEntityTappedCoroutine(
    private val entity: com.badlogic.ashley.core.Entity,
    private val system: WateringSystem
) {
    suspend operator fun invoke() {
        val (row, column) = GridPosition.mapper[entity]
        system.tryWaterOnePlant.execute(TryWaterOnePlant.Parameter(row, column))
    }
}
