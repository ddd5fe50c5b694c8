/*
 * Advances the growth and watering timers on every map cell and feeds the same game time to the
 * order-generation and weed-spawn states. Game-clock seconds pile up each frame and are spent once
 * per 0.5 seconds of frame delta.
 */
package app.ecs.plant

import app.domain.repository.GameStateHolder
import app.domain.repository.PlantRepository
import app.domain.repository.TimerState
import com.badlogic.ashley.systems.IntervalSystem

class PlantGrowthSystem(
    private val gameStateRepository: GameStateHolder,
    private val gameClock: TimerState,
    private val plantRepository: PlantRepository
) : IntervalSystem(0.5f) {

    private var elapsedTime = 0f

    override fun update(delta: Float) {
        super.update(delta)
        // Added after super.update, so this frame's time goes into the next interval instead of
        // being wiped by this interval's reset.
        elapsedTime += gameClock.elapsedSeconds
    }

    override fun updateInterval() {
        val gameState = gameStateRepository.get() ?: return

        gameState.mapStates.values.forEach {
            it.data.forEachIndexed { index, cellState ->
                val plantState = cellState.plantState
                if (plantState != null) {
                    // Plants that are ready to harvest stop accumulating time.
                    if (plantState.isReadyToHarvest.not()) {
                        plantState.processingTime += elapsedTime
                    }

                    if (plantState.processingTime >= plantRepository.getById(plantState.plantId).growingTimeInSeconds) {
                        plantState.markReadyToHarvest()
                        // The time is clamped here: with 60 seconds to grow, 59.8 plus 0.5 gives
                        // 60.3, and 60 is stored. Watering ends once the plant becomes
                        // harvestable.
                        plantState.processingTime =
                            plantRepository.getById(plantState.plantId).growingTimeInSeconds.toFloat()
                        cellState.wateringState = null
                    }
                }

                val wateringState = cellState.wateringState
                if (wateringState != null) {
                    wateringState.processingTime += elapsedTime

                    // Watering expires when its own time reaches its duration, whatever state the
                    // plant is in.
                    if (wateringState.processingTime >= wateringState.duration) {
                        cellState.wateringState = null
                    }
                }
            }
        }

        val orderGenerationState = gameState.orderGenerationSystemState
        // The order generator takes from this time on a background thread.
        synchronized(orderGenerationState) { orderGenerationState.processingTime += elapsedTime }

        val weedSpawnState = gameState.weedSpawnSystemState
        weedSpawnState.processingTime += elapsedTime

        // Reset only after every consumer has received the same amount. An early return on a null
        // state keeps the time for the next interval.
        elapsedTime = 0f
    }
}
