/*
 * Turns taps on plant entities into single-plant harvests and offers harvestAll for the whole
 * current map. Taps arrive through a TouchInputHandler added as this multiplexer's processor, and
 * they act only while harvestEnabled is true. Each request runs in a KtxAsync coroutine that first
 * reads the current map state. A FLOWER map emits OnFlowerHarvestRefused instead of harvesting.
 * Otherwise harvestAll scales each harvested count by the plant's base plus bonus quantity and
 * publishes the totals as one PlantsHarvested event.
 */
package app.core.inputsystems

import app.core.EventInjectorContext
import app.domain.usecases.GetHarvestQuantity
import app.gamestate.GetCurrentMapState
import app.gamestate.HarvestAllPlants
import app.gamestate.TryHarvestOnePlant
import app.state2.GridPosition
import app.state2.TileBounds
import app.state2.PlantGraphic
import ktx.async.KtxAsync
import com.example.app.domain.model.GardenType
import game.event.OnFlowerHarvestRefused
import game.event.PlantsHarvested
import kotlinx.coroutines.launch

/**
 * Processes tap events for harvesting
 */
class HarvestingSystem(
    private val context: EventInjectorContext,
    viewport: com.badlogic.gdx.utils.viewport.Viewport, entityWorld: com.badlogic.ashley.core.Engine,
    private val tryHarvestOnePlant: TryHarvestOnePlant,
    private val harvestAllPlants: HarvestAllPlants,
    private val getCurrentMapState: GetCurrentMapState
) : com.badlogic.gdx.InputMultiplexer() {

    /**
     * Holds every entity with a PlantGraphic; the Ashley engine keeps this family array updated as
     * entities are added or removed.
     */
    private val plantEntities: com.badlogic.ashley.utils.ImmutableArray<com.badlogic.ashley.core.Entity> = entityWorld.getEntitiesFor(
        com.badlogic.ashley.core.Family.one(PlantGraphic::class.java).get()
    )
    /**
     * Starts false, so taps are ignored until the owner enables harvesting; harvestAll does not
     * check this flag.
     */
    var harvestEnabled = false

    init {
        addProcessor(TouchInputHandler(viewport, object : TouchInputHandler.TouchListenerAdapter() {
            override fun onTap(x: Float, y: Float) {
                if (!harvestEnabled) return
                // The loop has no break: each plant whose bounds contain the tap point launches
                // its own coroutine.
                for (entity in plantEntities) {
                    val tileBounds = TileBounds.mapper.get(entity)
                    if (tileBounds.bounds.contains(x, y)) {
                        KtxAsync.launch {
                            // The map state is read when the coroutine runs, using the tracker's
                            // current map index at that moment.
                            val currentState = getCurrentMapState.gameStateRepository.get()
                            val mapState = currentState?.mapStates?.get(
                                getCurrentMapState.currentMapIndexTracker.value
                            )
                            // On a FLOWER map nothing is harvested and OnFlowerHarvestRefused is
                            // sent instead. A missing state or map entry gives a null type, so
                            // harvesting goes ahead.
                            if (mapState?.type == GardenType.FLOWER) {
                                context.getEvents().emit(OnFlowerHarvestRefused)
                                return@launch
                            }

                            // The tapped entity's grid row and column go to TryHarvestOnePlant;
                            // its result is not used here.
                            val position = GridPosition.mapper.get(entity)
                            tryHarvestOnePlant.execute(
                                TryHarvestOnePlant.Parameter(
                                    position.row,
                                    position.column
                                )
                            )
                        }
                    }
                }
            }
        }))
    }

    fun harvestAll() {
        KtxAsync.launch {
            val currentState = getCurrentMapState.gameStateRepository.get()
            val mapState = currentState?.mapStates?.get(
                getCurrentMapState.currentMapIndexTracker.value
            )
            if (mapState?.type == GardenType.FLOWER) {
                context.getEvents().emit(OnFlowerHarvestRefused)
                return@launch
            }

            // get harvest bundle
            val bundle: HarvestAllPlants.Result = harvestAllPlants.execute() ?: return@launch

            // Reached only when harvestAllPlants returned a result; a null result ends the
            // coroutine without emitting any event. The quantity use case is fetched from the
            // injector on each call.
            val getHarvestQuantity: GetHarvestQuantity =
                context.getInjector().get()

            // Get harvested plants and quantities. For each plant, get the harvest quantity (base + bonus)
            val pairs = bundle.harvestedPlants.map {
                val plant = it.first
                val quantity = it.second
                val parameter = GetHarvestQuantity.Parameter(plant)
                val quantities = getHarvestQuantity.execute(parameter)
                val totalHarvestQuantity = quantities.baseHarvestQuantity + quantities.bonusHarvestQuantity
                // For example, 3 of a plant with base 2 and bonus 1 gives 3 * (2 + 1) = 9.
                val totalQuantity = quantity*totalHarvestQuantity
                // The pair keeps the plant from the bundle and replaces only its count.
                return@map Pair(it.first, totalQuantity)
            }

            // Publish the harvested plants with their quantities
            context.getEvents().emit(PlantsHarvested(pairs))
        }
    }
}
