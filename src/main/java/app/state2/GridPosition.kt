package app.state2

import com.badlogic.ashley.core.Component
import com.badlogic.ashley.core.ComponentMapper
import com.badlogic.gdx.utils.Pool

class GridPosition : Component, Pool.Poolable {

    companion object {
        @JvmField
        val logger: ComponentMapper<GridPosition> = ComponentMapper.getFor(GridPosition::class.java)

        /** The mapper under the name the systems and the screen use. */
        val mapper: ComponentMapper<GridPosition> get() = logger
    }

    var offsetX: Int = 0
    var offsetY: Int = 0

    /**
     * Restores the construction values: both offsets back to zero.
     */
    override fun reset() {
        offsetX = 0
        offsetY = 0
    }
}
