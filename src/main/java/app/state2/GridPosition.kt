/*
 * A poolable Ashley component holding a grid row and column, with one shared mapper for lookups.
 */
package app.state2

import com.badlogic.ashley.core.Component
import com.badlogic.ashley.core.ComponentMapper
import com.badlogic.gdx.utils.Pool

class GridPosition : Component, Pool.Poolable {

    companion object {
        @JvmField
        val mapper: ComponentMapper<GridPosition> = ComponentMapper.getFor(GridPosition::class.java)
    }

    var row: Int = 0
    var column: Int = 0

    /**
     * Supports destructuring as val (row, column) = position, with row first.
     */
    operator fun component1() = row
    operator fun component2() = column

    /**
     * Restores the construction values: row and column back to zero.
     */
    override fun reset() {
        row = 0
        column = 0
    }
}
