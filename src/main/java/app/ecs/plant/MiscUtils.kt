package app.ecs.plant

import com.badlogic.ashley.core.ComponentMapper
import com.badlogic.ashley.core.Entity

/**
 * Entity checks of the garden sync, as app.util.MiscUtils has them.
 */
object MiscUtils {
    fun matchesMapper(state: Entity, mapper: ComponentMapper<*>): Boolean = mapper.has(state)
}
