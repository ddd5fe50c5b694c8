package app.core.inputsystems

import app.core.GameContext
import app.gamestate.GetMapIndexState
import app.gamestate.RemoveAllObjects
import app.state2.GridPosition
import app.state2.ObjectPlacement
import app.state2.PlacementState
import app.state2.PlantState
import app.util.AppScope
import kotlinx.coroutines.launch

class RemoveOnTapSystem(
    private val context: GameContext,
    entityWorld: g2.d_2, viewport: o3.b_2,
    private val getCurrentMapCell: GetMapIndexState,
    private val removeAllObjects: RemoveAllObjects
) : k2.g_2() {

    private val entities: j2.b_2<g2.e_2> = entityWorld.i(
        g2.i_2.c(
            ObjectPlacement::class.java, PlantState::class.java
        ).a()
    )
    var enabled = false

    init {
        i(TouchInputHandler(viewport, object : TouchInputHandler.TouchListenerAdapter() {
            override fun onTap(x: Float, y: Float) {
                // Taps are ignored until enabled is set.
                if (!enabled) return
                for (entity in entities) {
                    val state = PlacementState.logger.c(entity)
                    // There is no break, so each entity that accepts the tap point launches its
                    // own removal.
                    if (state.state.a(x, y)) {
                        // The position is read at tap time, before the coroutine starts, so
                        // removal targets the cell the entity held when tapped.
                        val position = GridPosition.logger.c(entity)
                        AppScope.launch {
                            // Unlike harvesting, removal runs without checking the map type.
                            removeAllObjects.execute(
                                RemoveAllObjects.CellPosition(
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
}
