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

    /** Row and column, as the tap systems and the screen read them. */
    var row: Int by ::offsetX
    var column: Int by ::offsetY

    operator fun component1() = offsetX
    operator fun component2() = offsetY

    /**
     * Restores the construction values: both offsets back to zero.
     */
    override fun reset() {
        offsetX = 0
        offsetY = 0
    }
}
