/*
 * Waters the plant in one grid cell of the current map, taking the map from the game state by the
 * current map index. Cells with no plant, a plant ready to harvest or an existing watering state
 * are skipped. Otherwise the plant's processing time moves forward by a bonus fraction of its
 * remaining growing time, and the cell gets a watering state.
 */
package app.gamestate

import com.example.app.domain.model.gamestate.WateringState
import app.domain.repository.PlantRepository
import app.domain.usecases.GetWateringBonus
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TryWaterOnePlant(
    private val getCurrentMapState: GetCurrentMapState,
    private val getWateringBonus: GetWateringBonus,
    private val plantRepository: PlantRepository
) {

    data class Parameter(val row: Int, val column: Int)

    suspend fun execute(param: Parameter) {
        val gameState = getCurrentMapState.gameStateRepository.get()
        val mapState = gameState?.mapStates?.get(getCurrentMapState.currentMapIndexTracker.value) ?: return
        // cells are stored row by row, 13 cells per row
        val index = param.row * 13 + param.column
        val plantState = mapState.data[index].plantState
        /**
         * Skipping already-watered cells means the bonus is added at most once while a watering
         * state is present.
         */
        if (plantState == null || plantState.isReadyToHarvest || mapState.data[index].wateringState != null) return
        val totalTime = plantRepository.getById(plantState.plantId).growingTimeInSeconds
        val remainingTime = totalTime - plantState.processingTime
        val timeModifier = getWateringBonus.execute()
        /**
         * Example: growing time 100, processed 40, modifier 0.5 gives 60 remaining, 30 added,
         * processing time 70.
         */
        val growthAdded = remainingTime * timeModifier
        plantState.processingTime += growthAdded
        val remainingTimeNow = kotlin.math.max((plantRepository.getById(plantState.plantId).growingTimeInSeconds - plantState.processingTime)*0.25f, plantRepository.getById(plantState.plantId).growingTimeInSeconds * 0.25f)
        /**
         * Stores 22 hours in seconds, 79200.
         */
        mapState.data[index].wateringState = WateringState(22.toDuration(
           DurationUnit.HOURS).inWholeSeconds.toFloat())
    }
}
