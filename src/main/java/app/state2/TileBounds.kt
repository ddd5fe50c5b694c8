package app.state2

import com.badlogic.ashley.core.Component
import com.badlogic.ashley.core.ComponentMapper
import com.badlogic.gdx.utils.Pool

class TileBounds : Component, Pool.Poolable {

    companion object {
        @JvmField
        val logger: ComponentMapper<TileBounds> = ComponentMapper.getFor(TileBounds::class.java)

        /** The mapper under the name the systems and the screen use. */
        val mapper: ComponentMapper<TileBounds> get() = logger
    }

    val state = com.badlogic.gdx.math.Rectangle()

    /**
     * Copies the fields from g3.h_2.r, so the same state instance is kept.
     */
    override fun reset() {
        val source = com.badlogic.gdx.math.Rectangle.tmp
        state.x = source.x
        state.y = source.y
        state.width = source.width
        state.height = source.height
    }
}
