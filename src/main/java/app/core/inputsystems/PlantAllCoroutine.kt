package app.core.inputsystems

import app.gamestate.PlantAllPlants
import com.example.app.domain.model.GardenType
import com.example.app.domain.model.Plant
import game.event.OnFlowerPlantAllRefused

class PlantAllCoroutine(
    private val system: PlantingSystem,
    private val plant: Plant
) {
    suspend operator fun invoke() {
        val getCurrentMapState = system.getCurrentMapState
        val currentMapState = getCurrentMapState.gameStateRepository.get()?.mapStates
            ?.get(getCurrentMapState.currentMapIndexTracker.value)
        // Flower gardens refuse plant-all whatever the plant's category and post
        // OnFlowerPlantAllRefused instead. A missing map state does not block planting.
        if (currentMapState?.type == GardenType.FLOWER) {
            system.context.eventBus.emit(OnFlowerPlantAllRefused)
            return
        }
        system.plantAllPlants.execute(PlantAllPlants.Parameter(plant))
    }
}
