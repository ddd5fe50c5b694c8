/*
 * Selects a plant by long press and reports its remaining growing time on the game event flow. The
 * TouchInputHandler built in init checks the press point against each plant's TileBounds, stores a
 * hit in selectedEntity and emits OnGrowingPlantClicked. Every 1 second of engine time,
 * updateInterval checks the selection. It emits OnSelectionLost when the entity has lost its
 * PlantGraphic. While reportingGrowingInfo is true, it sends UpdateGrowingInfo until the plant is
 * ready to harvest. Presses reach the handler only through input, so input has to be part of the
 * game's input processing.
 */
package app.core.inputsystems

import app.context.AssetEventContext
import com.badlogic.ashley.core.Engine
import com.badlogic.ashley.core.Entity
import com.badlogic.ashley.core.Family
import com.badlogic.ashley.systems.IntervalSystem
import com.badlogic.ashley.utils.ImmutableArray
import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.utils.viewport.Viewport
import app.settings.TouchSettings
import app.state2.TileBounds
import app.state2.PlantGraphic
import game.event.OnGrowingPlantClicked
import game.event.OnSelectionLost
import game.event.UpdateGrowingInfo

class PlantSelectionSystem(
    private val context: AssetEventContext,
    viewport: Viewport
) : IntervalSystem(1f) {

    /**
     * Ashley's live array, so plants added after addedToEngine are still hit-tested without
     * refreshing it.
     */
    var entities: ImmutableArray<Entity>? = null

    /**
     * Wraps only the long-press handler; code that owns the input chain adds this multiplexer to
     * it.
     */
    val input: InputMultiplexer

    init {
        val tappableEntitiesListener = TouchInputHandler(
            viewport = viewport,
            listener = object : TouchInputHandler.TouchListenerAdapter() {
                // Every plant under the long-press point becomes selected in turn, so with
                // overlapping entities the last one iterated stays selected.
                override fun onLongPress(screenX: Float, screenY: Float) {
                    val entities = entities ?: return
                    entities.forEach { entity ->
                        if (TileBounds.mapper.get(entity).bounds.contains(screenX, screenY)) {
                            selectedEntity = entity

                            val plantGraphic = PlantGraphic.mapper.get(entity)
                            // Throws if a plant entity has no plant.
                            val plant = plantGraphic.plant!!
                            // Truncated toward zero: 60 - 12.5 = 47.5 gives 47. It goes negative
                            // once growthTime exceeds growing time.
                            val growingTimeRemaining = (plant.growingTimeInSeconds - plantGraphic.growthTime).toInt()
                            // tryEmit never suspends; when the flow cannot take the event without
                            // waiting it returns false, and that result is ignored here.
                            context.eventBus.tryEmit(OnGrowingPlantClicked(plant, growingTimeRemaining))
                        }
                    }
                }
            }
        )
        // the setting is stored in milliseconds
        tappableEntitiesListener.config.delaySeconds = context.koin.get<TouchSettings>().delayMillis / 1000f
        input = InputMultiplexer()
        input.addProcessor(tappableEntitiesListener)
    }

    /**
     * Survives between updates; in this class it is cleared only when the entity loses its
     * PlantGraphic.
     */
    var selectedEntity: Entity? = null
    /**
     * Gate for UpdateGrowingInfo; this class sets it only to false, once the plant is ready.
     */
    var reportingGrowingInfo = false
    override fun updateInterval() {
        val selectedEntity = selectedEntity ?: return
        val plantGraphic = PlantGraphic.mapper.get(selectedEntity) //find the plant graphic of the selected entity
        // clears the selection if the entity doesn't have a plant.
        if (plantGraphic == null) {
            this.selectedEntity = null
            context.eventBus.tryEmit(OnSelectionLost)
            return
        }
        // When not reporting, the selection is kept but nothing is sent.
        if (!reportingGrowingInfo) { return }

        val plant = plantGraphic.plant!!

        // Same truncation as the long-press value: 30 - 29.6 = 0.4 gives 0.
        val growingTimeRemaining = (plant.growingTimeInSeconds - plantGraphic.growthTime).toInt()

        // updates the remaining growing time
        context.eventBus.tryEmit(UpdateGrowingInfo(growingTimeRemaining))

        // Growing info is sent on every update until the selected plant is ready to harvest.
        if (plantGraphic.readyToHarvest) {
            // The UpdateGrowingInfo sent just before still goes out, so a ready plant gets one
            // last report before reporting stops.
            reportingGrowingInfo = false
        }
    }



    /**
     * onLongPress does nothing until this sets entities and again after removedFromEngine clears
     * it.
     */
    override fun addedToEngine(engine: Engine) {
        // Family.all with one class matches every entity that has a PlantGraphic.
        entities = engine.getEntitiesFor(Family.all(PlantGraphic::class.java).get())
    }

    override fun removedFromEngine(engine: Engine) {
        entities = null
    }
}
