package app.state2

import com.badlogic.ashley.core.Component
import com.badlogic.ashley.core.ComponentMapper
import com.badlogic.gdx.utils.Pool
import com.badlogic.gdx.graphics.g2d.Sprite

class ReadyBadge : Component, Pool.Poolable {

    companion object {
        @JvmField
        val logger: ComponentMapper<ReadyBadge> = ComponentMapper.getFor(ReadyBadge::class.java)

        /** The mapper under the name the systems and the screen use. */
        val mapper: ComponentMapper<ReadyBadge> get() = logger
    }

    var target: Sprite? = null

    override fun reset() {
        // Returns target to its initial null value.
        target = null
    }
}
