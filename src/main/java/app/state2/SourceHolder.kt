package app.state2

import com.badlogic.ashley.core.Component
import com.badlogic.ashley.core.ComponentMapper
import com.badlogic.gdx.utils.Pool
import com.badlogic.gdx.graphics.g2d.Sprite

class SourceHolder : Component, Pool.Poolable {

    companion object {
        @JvmField
        val logger = ComponentMapper.getFor(SourceHolder::class.java)
    }

    var target: Sprite? = null

    override fun reset() {
        // Returns target to its initial null value.
        target = null
    }
}
