package app.core.inputsystems

import app.context.GameContext
import app.state2.GridPosition
import app.state2.ObjectPlacement
import app.state2.PlacementState
import app.state2.PlantState2
import app.gamestate.GetCurrentMapState
import app.gamestate.PlantAllPlants
import app.gamestate.TryPlantOnePlant
import com.example.app.domain.model.Plant
import kotlinx.coroutines.launch

class PlantingSystem(
    val context: GameContext,
    viewport: o3.b_2,
    engine: g2.d_2,
    val tryPlantOnePlant: TryPlantOnePlant,
    val plantAllPlants: PlantAllPlants,
    val getCurrentMapState: GetCurrentMapState
) : k2.g_2() {

    private val entities: j2.b_2<g2.e_2>

    init {
        val familyBuilder = g2.i_2.c(GridPosition::class.java)
        familyBuilder.c = g2.c_2.a(PlantState2::class.java, ObjectPlacement::class.java)
        entities = engine.i(familyBuilder.a())
        val tappableEntitiesListener = TouchInputHandler(
            viewport = viewport,
            listener = object : TouchInputHandler.TouchListenerAdapter() {
                // Each entity under the tap launches its own planting coroutine, so overlapping
                // entities are all planted on.
                override fun onTap(screenX: Float, screenY: Float) {
                    if (!planting) return
                    // The plant is captured at tap time, so changing selectedPlant later doesn't
                    // affect launched coroutines.
                    val plant = selectedPlant ?: return
                    entities.forEach { entity ->
                        if (PlacementState.logger.get(entity).state.contains(screenX, screenY)) {
                            fe.d_2.n.launch {
                                PlantingOnEntityTappedCoroutine(this@PlantingSystem, plant, entity).invoke()
                            }
                        }
                    }
                }
            }
        )
        i(tappableEntitiesListener)
    }

    var selectedPlant: Plant? = null
    var planting = false
}
