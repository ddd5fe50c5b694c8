package app.state2

import com.badlogic.ashley.core.Component
import com.badlogic.ashley.core.ComponentMapper
import com.badlogic.gdx.utils.Pool
import com.badlogic.gdx.graphics.g2d.Sprite

class TileGraphic : Component, Pool.Poolable {

    companion object {
        @JvmField
        val logger: ComponentMapper<TileGraphic> = ComponentMapper.getFor(TileGraphic::class.java)

        /** The mapper under the name the systems and the screen use. */
        val mapper: ComponentMapper<TileGraphic> get() = logger
    }

    var target: Sprite? = null

    /**
     * Returns target to its initial null value.
     */
    override fun reset() {
        target = null
    }
}
