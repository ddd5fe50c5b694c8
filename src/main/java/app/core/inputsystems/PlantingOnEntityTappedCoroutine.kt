/*
 * Handles a planting tap on one tile entity. It reads the current map state, and in a flower
 * garden it refuses a non-flower plant by posting an event. Otherwise it asks TryPlantOnePlant to
 * plant at the entity's grid row and column.
 */
package app.core.inputsystems

import app.state2.GridPosition
import app.gamestate.TryPlantOnePlant
import com.example.app.domain.model.GardenType
import com.example.app.domain.model.Plant
import com.example.app.domain.model.PlantCategory
import game.event.OnNonFlowerPlantRefused

class PlantingOnEntityTappedCoroutine(
    private val system: PlantingSystem,
    private val plant: Plant,
    private val entity: com.badlogic.ashley.core.Entity
) {
    suspend operator fun invoke() {
        val getCurrentMapState = system.getCurrentMapState
        val currentMapState = getCurrentMapState.gameStateRepository.get()?.mapStates
            ?.get(getCurrentMapState.currentMapIndexTracker.value)
        // Flower gardens accept only flower-category plants. Otherwise OnNonFlowerPlantRefused is
        // posted and nothing is planted. A missing map state skips this check.
        if (currentMapState?.type == GardenType.FLOWER && plant.category != PlantCategory.FLOWER) {
            system.context.eventBus.emit(OnNonFlowerPlantRefused)
            return
        }
        // PlantingSystem passes only entities from a family built on GridPosition, so the
        // component lookup has a value here.
        val position = GridPosition.mapper[entity]
        system.tryPlantOnePlant.execute(TryPlantOnePlant.Parameter(position.row, position.column, plant))
    }
}
