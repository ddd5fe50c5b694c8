/*
 * Waters every growing plant on the current map. A plant that is neither ready to harvest nor
 * already watered has its processing time advanced by the watering bonus times its remaining
 * growing time. Its cell then receives a watering state of 22 hours, given in seconds. Nothing
 * happens if there is no game state or no current map.
 */
package app.gamestate

import com.example.app.domain.model.gamestate.WateringState
import app.domain.repository.PlantRepository
import app.domain.usecases.GetWateringBonus
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class WaterAllPlants(private val getCurrentMapState: GetCurrentMapState,
                     private val getWateringBonus: GetWateringBonus,
                     private val plantRepository: PlantRepository) {
    suspend fun execute() {
        val gameState = getCurrentMapState.gameStateRepository.get() ?: return
        val currentMapId = getCurrentMapState.currentMapIndexTracker.value
        val mapState = gameState.mapStates[currentMapId] ?: return
        for (cellState in mapState.data) {
            val plantState = cellState.plantState ?: continue
            val wateringState = cellState.wateringState
            if (plantState.isReadyToHarvest || wateringState != null) {
                continue
            }
            val remainingTime = plantRepository.getById(plantState.plantId).growingTimeInSeconds - plantState.processingTime
            // Example: with a growing time of 100, a processing time of 40 and a bonus of 0.5, the
            // remaining time is 60 and 30 is added, so the processing time becomes 70.
            val speed = getWateringBonus.execute() * remainingTime
            plantState.processingTime += speed
            // Computed but not used
            val duration = maxOf((plantRepository.getById(plantState.plantId).growingTimeInSeconds - plantState.processingTime) * 0.25f,
                                 plantRepository.getById(plantState.plantId).growingTimeInSeconds * 0.25f)
            cellState.wateringState = WateringState(22.toDuration(
                    DurationUnit.HOURS).inWholeSeconds.toFloat())
        }
    }
}
