/*
 * Holds the engine's entities that have GridPosition; Ashley keeps this array updated as entities
 * are added or removed.
 */
package app.core.assets

import app.state2.GridPosition
import com.badlogic.ashley.core.Engine
import com.badlogic.ashley.core.Family

class GridEntityHolder(
    val engine: Engine,
) {
    /**
     * Computed once at construction from GridPosition's class and never recomputed afterwards.
     */
    val gridEntities = engine.getEntitiesFor(Family.one(GridPosition::class.java).get())
}
