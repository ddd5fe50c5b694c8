/*
 * An Ashley component holding a pooled particle effect together with its position and scale. On
 * reset it hands the effect back to its pool and restores position (0,0) and scale 1, so a reused
 * component starts from its defaults.
 */
package app.state2

import com.badlogic.ashley.core.Component
import com.badlogic.ashley.core.ComponentMapper
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.utils.Pool

class ParticleGraphic : Component, Pool.Poolable {

    companion object {
        @JvmField
        val mapper: ComponentMapper<ParticleGraphic> = ComponentMapper.getFor(ParticleGraphic::class.java)
    }


    /**
     * A val, so reset changes its fields instead of replacing it, and references to this vector
     * stay valid.
     */
    val transform = Vector2()
    var scale: Float = 1f


    var effect: com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect? = null


    override fun reset() {
        // Skipped when null; otherwise reset(true) and free() run before the reference is dropped.
        effect?.let {
            it.reset(true)
            it.free()

            // Clearing the reference means a second reset skips the let block, so the effect is
            // not freed twice.
            effect = null
        }

        // Copies the fields from Vector2.Zero, keeping the transform instance.
        val origin = Vector2.Zero
        transform.x = origin.x
        transform.y = origin.y

        scale = 1f
    }
}
