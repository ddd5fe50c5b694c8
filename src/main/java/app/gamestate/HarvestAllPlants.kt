package app.gamestate

import app.domain.inventory.AddHarvestedPlantsToInventory
import com.example.app.domain.model.Plant
import app.domain.repository.PlantRepository

/**
 * Harvest all plant available on the current map.
 * Pick all the plant that was already grown.
 * The result is presented in a grouped way.
 */
class HarvestAllPlants(
    private val getCurrentMapState: GetCurrentMapState,
    private val addHarvestedPlantsToInventory: AddHarvestedPlantsToInventory,
    private val plantRepository: PlantRepository
) {
    /**
     * This returns null when there is no game state or current map. It returns an empty list when
     * nothing is ready.
     */
    suspend fun execute(): Result? {
        val state = getCurrentMapState.gameStateRepository.get()
        val mapState = state?.mapStates?.get(getCurrentMapState.currentMapIndexTracker.value) ?: return null
        val harvestedPlants = mutableListOf<Plant>()
        mapState
            .data
            .forEachIndexed {
                    index,
                    cellState,
                ->
                cellState.plantState?.also { plantState ->
                    if(plantState.isReadyToHarvest) {
                        harvestedPlants += plantRepository.getById(plantState.plantId)
                        // The cell is cleared in place, so a plant is harvested only once. Cells
                        // whose plants are not ready keep them.
                        mapState.data[index].plantState = null
                    }
                }

            }
        // Grouping relies on Plant equality. For example, three equal plants give one pair (plant,
        // 3).
        val result =
                // the plant may be the same species, so group them during returning the result
                harvestedPlants
                    .groupBy { it }
                    .map { Pair(it.key, it.value.size) }

        // save the plants into the inventory
        result.forEach {
            // Each species goes to the inventory in its own call, wrapped in a one-element set.
            addHarvestedPlantsToInventory.execute(
                AddHarvestedPlantsToInventory.Parameter(
                    setOf(
                        Pair(
                            it.first,
                            it.second
                        )
                    )
                )
            )
        }

        return Result(result)
    }

    data class Result(
        val harvestedPlants: List<Pair<Plant, Int>>
    )
}
