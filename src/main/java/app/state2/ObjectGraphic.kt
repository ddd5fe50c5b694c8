package app.state2

import com.example.app.domain.model.ObjectType
import com.badlogic.ashley.core.Component
import com.badlogic.ashley.core.ComponentMapper
import com.badlogic.gdx.utils.Pool
import com.badlogic.gdx.graphics.g2d.Sprite

class ObjectGraphic : Component, Pool.Poolable {

    companion object {
        @JvmField
        val logger: ComponentMapper<ObjectGraphic> = ComponentMapper.getFor(ObjectGraphic::class.java)

        /** The mapper under the name the systems and the screen use. */
        val mapper: ComponentMapper<ObjectGraphic> get() = logger
    }

    var target: Sprite? = null

    var objectType: ObjectType = ObjectType.STONE

    /**
     * Restores the construction defaults, no target and STONE; keep these in step with the
     * declarations.
     */
    override fun reset() {
        target = null
        objectType = ObjectType.STONE
    }
}
