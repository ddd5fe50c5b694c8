package app.ecs.plant

import ktx.assets.async.Identifier as AssetIdentifier
import app.context.GameContext
import app.state2.ScaleState
import com.badlogic.ashley.core.Family
import com.badlogic.gdx.graphics.g2d.ParticleEffect

class ParticleSystem(
    private val context: GameContext
) : i2.b_2(
    Family.c(
        ScaleState::class.java
    ).get()
) {
    /**
     * The effect loads on first access, which creating the generator triggers.
     */
    private val particleEffect = lazy {
        val assetStorage = context.getAssetStorage()
        val assetDescriptor = AssetIdentifier<ParticleEffect>(
            path = assetStorage.run { "particles/effect.p".normalizePath() },
            type = ParticleEffect::class.java
        )
        assetStorage[assetDescriptor]
    }
    val particleGenerator = lazy {
        t2.g_2(particleEffect.value)
    }
}
