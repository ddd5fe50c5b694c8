/*
 * Input processor that turns taps on grid tiles with no plant or object graphic into planting
 * requests. At construction it watches engine entities that have a GridPosition but neither a
 * PlantGraphic nor an ObjectGraphic, and it registers a TouchInputHandler. While planting is true
 * and a plant is selected, each tap launches a PlantingOnEntityTappedCoroutine for every such
 * entity whose TileBounds contain the tap point. plantAll runs PlantAllCoroutine instead, which
 * reads neither flag.
 */
package app.core.inputsystems

import app.context.AssetEventContext
import app.state2.GridPosition
import app.state2.ObjectGraphic
import app.state2.TileBounds
import app.state2.PlantGraphic
import app.gamestate.GetCurrentMapState
import app.gamestate.PlantAllPlants
import app.gamestate.TryPlantOnePlant
import com.example.app.domain.model.Plant
import kotlinx.coroutines.launch

class PlantingSystem(
    val context: AssetEventContext,
    viewport: com.badlogic.gdx.utils.viewport.Viewport,
    engine: com.badlogic.ashley.core.Engine,
    val tryPlantOnePlant: TryPlantOnePlant,
    val plantAllPlants: PlantAllPlants,
    val getCurrentMapState: GetCurrentMapState
) : com.badlogic.gdx.InputMultiplexer() {

    /**
     * The engine keeps this view up to date as entities gain or lose components, so taps are
     * tested against its current contents.
     */
    private val entities: com.badlogic.ashley.utils.ImmutableArray<com.badlogic.ashley.core.Entity>

    init {
        val familyBuilder = com.badlogic.ashley.core.Family.one(GridPosition::class.java)
        familyBuilder.exclude(PlantGraphic::class.java, ObjectGraphic::class.java)
        entities = engine.getEntitiesFor(familyBuilder.get())
        val tappableEntitiesListener = TouchInputHandler(
            viewport = viewport,
            listener = object : TouchInputHandler.TouchListenerAdapter() {
                override fun onTap(screenX: Float, screenY: Float) {
                    // Both gates are read at tap time, so selectedPlant and planting can be set in
                    // any order before the tap.
                    if (!planting) return
                    val plant = selectedPlant ?: return
                    // Every entity whose bounds contain the point launches its own coroutine, so
                    // overlapping bounds would start more than one planting attempt.
                    entities.forEach { entity ->
                        if (TileBounds.mapper.get(entity).bounds.contains(screenX, screenY)) {
                            ktx.async.KtxAsync.launch {
                                PlantingOnEntityTappedCoroutine(this@PlantingSystem, plant, entity).invoke()
                            }
                        }
                    }
                }
            }
        )
        addProcessor(tappableEntitiesListener)
    }

    var selectedPlant: Plant? = null
    var planting = false

    fun plantAll(plant: Plant) {
        ktx.async.KtxAsync.launch { PlantAllCoroutine(this@PlantingSystem, plant).invoke() }
    }
}
