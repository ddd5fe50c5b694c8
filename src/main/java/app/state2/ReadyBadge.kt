/*
 * Ashley component holding the optional sprite that render() draws as a small corner badge over a
 * plant's cell; mapper.get gives null when an entity has none, and render() checks for that.
 */
package app.state2

import com.badlogic.ashley.core.Component
import com.badlogic.ashley.core.ComponentMapper
import com.badlogic.gdx.utils.Pool
import com.badlogic.gdx.graphics.g2d.Sprite

class ReadyBadge : Component, Pool.Poolable {

    companion object {
        @JvmField
        val mapper: ComponentMapper<ReadyBadge> = ComponentMapper.getFor(ReadyBadge::class.java)
    }

    var sprite: Sprite? = null

    override fun reset() {
        // Returns sprite to its initial null value.
        sprite = null
    }
}
