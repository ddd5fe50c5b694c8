/*
 * Ashley component holding an entity's rectangle in world units; show() sets one 1 x 1 cell per
 * tile, and every draw pass and the selection outline read it, with render() re-applying it to
 * sprites each frame.
 */
package app.state2

import com.badlogic.ashley.core.Component
import com.badlogic.ashley.core.ComponentMapper
import com.badlogic.gdx.utils.Pool

class TileBounds : Component, Pool.Poolable {

    companion object {
        @JvmField
        val mapper: ComponentMapper<TileBounds> = ComponentMapper.getFor(TileBounds::class.java)
    }

    val bounds = com.badlogic.gdx.math.Rectangle()

    /**
     * Copies the fields from Rectangle.tmp, so the same bounds instance is kept.
     */
    override fun reset() {
        val source = com.badlogic.gdx.math.Rectangle.tmp
        bounds.x = source.x
        bounds.y = source.y
        bounds.width = source.width
        bounds.height = source.height
    }
}
