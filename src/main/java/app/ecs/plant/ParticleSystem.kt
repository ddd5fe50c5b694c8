/*
 * Advances every particle effect attached to an entity each frame and detaches the effect once it
 * is complete. The shared effect template and the pool built from it are both created lazily, so
 * the asset storage is only read when something first asks for the pool.
 */
package app.ecs.plant

import ktx.assets.async.Identifier
import app.context.AssetEventContext
import app.state2.ParticleGraphic
import com.badlogic.ashley.core.Family
import com.badlogic.gdx.graphics.g2d.ParticleEffect

class ParticleSystem(
    private val context: AssetEventContext
) : com.badlogic.ashley.systems.IteratingSystem(
    Family.one(
        ParticleGraphic::class.java
    ).get()
) {
    /**
     * Requires the effect file to be loaded already in the context's asset storage.
     */
    private val particleEffect = lazy {
        val assetStorage = context.getAssetStorage()
        val assetDescriptor = Identifier<ParticleEffect>(
            path = assetStorage.run { "particles/effect.p".normalizePath() },
            type = ParticleEffect::class.java
        )
        assetStorage[assetDescriptor]
    }
    val particleGenerator = lazy {
        // The pool starts with room for 4 effects and keeps at most 16 freed ones.
        com.badlogic.gdx.graphics.g2d.ParticleEffectPool(particleEffect.value, 4, 16)
    }

    /**
     * Runs each effect on; a finished effect leaves its entity, which returns it to the pool.
     */
    override fun processEntity(entity: com.badlogic.ashley.core.Entity, deltaTime: Float) {
        // Entities whose component holds no effect are skipped.
        val effect = ParticleGraphic.mapper.get(entity).effect ?: return
        effect.update(deltaTime)
        if (effect.isComplete) {
            // Reset runs before removal, while the component can still be reached through the
            // mapper.
            ParticleGraphic.mapper.get(entity).reset()
            entity.remove(ParticleGraphic::class.java)
        }
    }
}
