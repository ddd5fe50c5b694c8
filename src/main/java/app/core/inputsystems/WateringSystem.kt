package app.core.inputsystems

import app.state2.ObjectPlacement
import app.state2.PlacementState
import app.state2.PlantState2
import app.gamestate.TryWaterOnePlant
import app.gamestate.WaterAllPlants
import kotlinx.coroutines.launch

class WateringSystem(
    viewport: o3.b_2,
    engine: g2.d_2,
    val tryWaterOnePlant: TryWaterOnePlant,
    private val waterAllPlants: WaterAllPlants
) : k2.g_2() {

    private val entities: j2.b_2<g2.e_2>

    init {
        val familyBuilder = g2.i_2.c(PlantState2::class.java)
        familyBuilder.c = g2.c_2.a(ObjectPlacement::class.java)
        entities = engine.i(familyBuilder.a())
        val tappableEntitiesListener = TouchInputHandler(
            viewport = viewport,
            listener = object : TouchInputHandler.TouchListenerAdapter() {
                override fun onTap(screenX: Float, screenY: Float) {
                    if (!watering) return
                    // Each entity under the tap launches its own watering coroutine, so
                    // overlapping plants are all watered.
                    entities.forEach { entity ->
                        if (PlacementState.logger.get(entity).state.contains(screenX, screenY)) {
                            fe.d_2.n.launch {
                                WateringOnEntityTappedCoroutine(entity, this@WateringSystem).invoke()
                            }
                        }
                    }
                }
            }
        )
        i(tappableEntitiesListener)
    }

    /**
     * Checked on each tap; turning it off doesn't cancel coroutines already launched.
     */
    var watering = false
}
