/*
 * Input processor that turns taps on plant tiles into watering requests. Its entity view holds
 * engine entities with a PlantGraphic and no ObjectGraphic. While watering is true, each tap
 * launches a WateringOnEntityTappedCoroutine for every such entity whose TileBounds contain the
 * point. waterAll runs WaterAllPlants directly and ignores the watering flag.
 */
package app.core.inputsystems

import app.state2.ObjectGraphic
import app.state2.TileBounds
import app.state2.PlantGraphic
import app.gamestate.TryWaterOnePlant
import app.gamestate.WaterAllPlants
import kotlinx.coroutines.launch

class WateringSystem(
    viewport: com.badlogic.gdx.utils.viewport.Viewport,
    engine: com.badlogic.ashley.core.Engine,
    val tryWaterOnePlant: TryWaterOnePlant,
    private val waterAllPlants: WaterAllPlants
) : com.badlogic.gdx.InputMultiplexer() {

    private val entities: com.badlogic.ashley.utils.ImmutableArray<com.badlogic.ashley.core.Entity>

    init {
        val familyBuilder = com.badlogic.ashley.core.Family.one(PlantGraphic::class.java)
        familyBuilder.exclude(ObjectGraphic::class.java)
        entities = engine.getEntitiesFor(familyBuilder.get())
        val tappableEntitiesListener = TouchInputHandler(
            viewport = viewport,
            listener = object : TouchInputHandler.TouchListenerAdapter() {
                override fun onTap(screenX: Float, screenY: Float) {
                    // Only the watering flag gates taps, and no plant choice is needed.
                    if (!watering) return
                    entities.forEach { entity ->
                        if (TileBounds.mapper.get(entity).bounds.contains(screenX, screenY)) {
                            ktx.async.KtxAsync.launch {
                                WateringOnEntityTappedCoroutine(entity, this@WateringSystem).invoke()
                            }
                        }
                    }
                }
            }
        )
        addProcessor(tappableEntitiesListener)
    }

    var watering = false

    fun waterAll() {
        // The job is launched and not awaited, so waterAll returns before the plants are watered.
        ktx.async.KtxAsync.launch { waterAllPlants.execute() }
    }
}
