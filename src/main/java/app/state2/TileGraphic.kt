/*
 * Ashley component holding a tile's sprite; render() fits it to the entity's TileBounds every
 * frame and skips it while it is null, which is how show() creates each tile.
 */
package app.state2

import com.badlogic.ashley.core.Component
import com.badlogic.ashley.core.ComponentMapper
import com.badlogic.gdx.utils.Pool
import com.badlogic.gdx.graphics.g2d.Sprite

class TileGraphic : Component, Pool.Poolable {

    companion object {
        @JvmField
        val mapper: ComponentMapper<TileGraphic> = ComponentMapper.getFor(TileGraphic::class.java)
    }

    var sprite: Sprite? = null

    /**
     * Returns sprite to its initial null value.
     */
    override fun reset() {
        sprite = null
    }
}
