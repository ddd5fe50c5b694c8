/*
 * An Ashley component pairing an entity with the sprite to draw and its object type. Because it is
 * poolable, reset returns it to its defaults before reuse, and the static mapper fetches it from
 * entities.
 */
package app.state2

import com.example.app.domain.model.ObjectType
import com.badlogic.ashley.core.Component
import com.badlogic.ashley.core.ComponentMapper
import com.badlogic.gdx.utils.Pool
import com.badlogic.gdx.graphics.g2d.Sprite

class ObjectGraphic : Component, Pool.Poolable {

    companion object {
        @JvmField
        val mapper: ComponentMapper<ObjectGraphic> = ComponentMapper.getFor(ObjectGraphic::class.java)
    }

    /**
     * Null until a sprite is assigned, and null again after reset.
     */
    var sprite: Sprite? = null

    var objectType: ObjectType = ObjectType.STONE

    /**
     * Restores the construction defaults, no sprite and STONE; keep these in step with the
     * declarations.
     */
    override fun reset() {
        sprite = null
        objectType = ObjectType.STONE
    }
}
