package app.core.inputsystems

import app.context.GameContext
import app.gamestate.GetMapIndexState
import app.gamestate.RemoveAllObjects
import app.state2.GridPosition
import app.state2.ObjectGraphic
import app.state2.TileBounds
import app.state2.PlantGraphic as PlantState
import ktx.async.KtxAsync as AppScope
import kotlinx.coroutines.launch

class RemoveOnTapSystem(
    val context: GameContext,
    entityWorld: com.badlogic.ashley.core.Engine, viewport: com.badlogic.gdx.utils.viewport.Viewport,
    val currentMapCell: GetMapIndexState,
    val removeAllObjects: RemoveAllObjects
) : com.badlogic.gdx.InputMultiplexer() {

    private val entities: com.badlogic.ashley.utils.ImmutableArray<com.badlogic.ashley.core.Entity> = entityWorld.getEntitiesFor(
        com.badlogic.ashley.core.Family.one(
            ObjectGraphic::class.java, PlantState::class.java
        ).get()
    )
    var enabled = false

    init {
        addProcessor(TouchInputHandler(viewport, object : TouchInputHandler.TouchListenerAdapter() {
            override fun onTap(x: Float, y: Float) {
                // Taps are ignored until enabled is set.
                if (!enabled) return
                for (entity in entities) {
                    val state = TileBounds.logger.get(entity)
                    // There is no break, so each entity that accepts the tap point launches its
                    // own removal.
                    if (state.state.contains(x, y)) {
                        // The position is read at tap time, before the coroutine starts, so
                        // removal targets the cell the entity held when tapped.
                        val position = GridPosition.logger.get(entity)
                        AppScope.launch {
                            // Unlike harvesting, removal runs without checking the map type. The
                            // tap reports the click; the removal follows the user's confirmation.
                            ObjectRemovalOnEntityTapped(this@RemoveOnTapSystem, position).invoke()
                        }
                    }
                }
            }
        }))
    }

    /** The screen's name for the removal mode. */
    var active: Boolean by ::enabled

    fun removeAt(row: Int, column: Int) {
        AppScope.launch { RemoveObjectCoroutine(this@RemoveOnTapSystem, row, column).invoke() }
    }

    fun removeAll() {
        AppScope.launch { RemoveAllObjectsCoroutine(this@RemoveOnTapSystem).invoke() }
    }
}
