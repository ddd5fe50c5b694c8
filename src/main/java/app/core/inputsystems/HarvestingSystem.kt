package app.core.inputsystems

import app.core.GameContext
import app.domain.usecases.GetHarvestQuantity
import app.gamestate.GetCurrentMapState
import app.gamestate.HarvestAllPlants
import app.gamestate.TryHarvestOnePlant
import app.state2.GridPosition
import app.state2.PlacementState
import app.state2.PlantState
import app.util.AppScope
import com.example.app.domain.model.GardenType
import game.event.OnStart
import game.event.PlantsHarvested
import kotlinx.coroutines.launch

/**
 * Processes tap events for harvesting
 */
class HarvestingSystem(
    private val context: GameContext,
    viewport: o3.b_2, entityWorld: g2.d_2,
    private val tryHarvestOnePlant: TryHarvestOnePlant,
    private val harvestAllPlants: HarvestAllPlants,
    private val getCurrentMapState: GetCurrentMapState
) : k2.g_2() {

    private val plantEntities: j2.b_2<g2.e_2> = entityWorld.i(
        g2.i_2.c(PlantState::class.java).a()
    )
    var harvestEnabled = false

    init {
        i(TouchInputHandler(viewport, object : TouchInputHandler.TouchListenerAdapter() {
            override fun onTap(x: Float, y: Float) {
                // Taps are ignored until harvestEnabled is set.
                if (!harvestEnabled) return
                // There is no break, so every plant that accepts the tap point launches its own
                // harvest.
                for (entity in plantEntities) {
                    val state = PlacementState.logger.c(entity)
                    if (state.state.a(x, y)) {
                        AppScope.launch {
                            val currentState = getCurrentMapState.gameStateRepository.get()
                            val mapState = currentState?.mapStates?.get(
                                getCurrentMapState.currentMapIndexTracker.getCurrentMapId()
                            )
                            // On a FLOWER map nothing is harvested and OnStart is sent instead. A
                            // missing state or map entry gives a null type, so harvesting goes
                            // ahead.
                            if (mapState?.type == GardenType.FLOWER) {
                                context.getEvents().a(OnStart)
                                return@launch
                            }

                            // The grid position is read inside the coroutine, only after the map
                            // check has passed.
                            val position = GridPosition.logger.c(entity)
                            tryHarvestOnePlant.execute(
                                TryHarvestOnePlant.CellPosition(
                                    position.offsetX,
                                    position.offsetY
                                )
                            )
                        }
                    }
                }
            }
        }))
    }

    fun harvestAll() {
        AppScope.launch {
            val currentState = getCurrentMapState.gameStateRepository.get()
            val mapState = currentState?.mapStates?.get(
                getCurrentMapState.currentMapIndexTracker.getCurrentMapId()
            )
            // Same FLOWER check as for a single tap; a null bundle from execute ends the coroutine
            // without publishing an event.
            if (mapState?.type == GardenType.FLOWER) {
                context.getEvents().a(OnStart)
                return@launch
            }

            // get harvest bundle
            val bundle: HarvestAllPlants.PlantHarvestBundle = harvestAllPlants.execute() ?: return@launch

            // Resolved from the injector on every call rather than held by the system.
            val getHarvestQuantity: GetHarvestQuantity =
                context.getInjector().a.d.a(GetHarvestQuantity::class, null, null)

            // Get harvested plants and quantities. For each plant, get the harvest quantity (base + bonus)
            val pairs = bundle.harvestedPlants.map {
                val plant = it.first
                val quantity = it.second
                val parameter = GetHarvestQuantity.HarvestQuantityParameter(plant)
                val quantities = getHarvestQuantity.execute(parameter)
                val totalHarvestQuantity = quantities.baseHarvestQuantity + quantities.bonusHarvestQuantity
                // Example: 3 harvested with base 2 and bonus 1 gives 3 × (2 + 1) = 9.
                val totalQuantity = quantity*totalHarvestQuantity
                // Each pair keeps the plant and replaces its harvested count with the total
                // quantity.
                return@map Pair(it.first, totalQuantity)
            }

            // Publish the harvested plants with their quantities
            context.getEvents().a(PlantsHarvested(pairs))
        }
    }
}
