package app.state2

import com.badlogic.ashley.core.Component
import com.badlogic.ashley.core.ComponentMapper
import com.badlogic.gdx.utils.Pool
import com.badlogic.gdx.graphics.g2d.Sprite

class TargetHolder : Component, Pool.Poolable {

    companion object {
        @JvmField
        val logger = ComponentMapper.getFor(TargetHolder::class.java)
    }

    var target: Sprite? = null

    /**
     * Returns target to its initial null value.
     */
    override fun reset() {
        target = null
    }
}
