/*
 * Maps taps on object or plant entities to a removal flow and offers removeAt and removeAll for
 * removal by grid cell or for every object. Taps are handled by a TouchInputHandler added as a
 * processor and count only while enabled is true. Each path launches a KtxAsync coroutine that
 * runs a helper given this system.
 */
package app.core.inputsystems

import app.context.AssetEventContext
import app.gamestate.GetMapIndexState
import app.gamestate.RemoveAllObjects
import app.state2.GridPosition
import app.state2.ObjectGraphic
import app.state2.TileBounds
import app.state2.PlantGraphic
import ktx.async.KtxAsync
import kotlinx.coroutines.launch

class RemoveOnTapSystem(
    val context: AssetEventContext,
    entityWorld: com.badlogic.ashley.core.Engine, viewport: com.badlogic.gdx.utils.viewport.Viewport,
    val getMapIndexState: GetMapIndexState,
    val removeAllObjects: RemoveAllObjects
) : com.badlogic.gdx.InputMultiplexer() {

    /**
     * Family.one matches entities that have either ObjectGraphic or PlantGraphic.
     */
    private val entities: com.badlogic.ashley.utils.ImmutableArray<com.badlogic.ashley.core.Entity> = entityWorld.getEntitiesFor(
        com.badlogic.ashley.core.Family.one(
            ObjectGraphic::class.java, PlantGraphic::class.java
        ).get()
    )
    var enabled = false

    init {
        addProcessor(TouchInputHandler(viewport, object : TouchInputHandler.TouchListenerAdapter() {
            override fun onTap(x: Float, y: Float) {
                if (!enabled) return
                for (entity in entities) {
                    val tileBounds = TileBounds.mapper.get(entity)
                    if (tileBounds.bounds.contains(x, y)) {
                        // The grid position is read at tap time, before the coroutine launches.
                        val position = GridPosition.mapper.get(entity)
                        KtxAsync.launch {
                            // Unlike harvesting, removal runs without checking the map type. The
                            // tap reports the click; the removal follows the user's confirmation.
                            ObjectRemovalOnEntityTapped(this@RemoveOnTapSystem, position).invoke()
                        }
                    }
                }
            }
        }))
    }

    /**
     * Not gated by enabled, so callers can remove a cell even while tap removal is off.
     */
    fun removeAt(row: Int, column: Int) {
        KtxAsync.launch { RemoveObjectCoroutine(this@RemoveOnTapSystem, row, column).invoke() }
    }

    fun removeAll() {
        KtxAsync.launch { RemoveAllObjectsCoroutine(this@RemoveOnTapSystem).invoke() }
    }
}
