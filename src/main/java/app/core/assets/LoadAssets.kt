package app.core.assets

import com.example.app.domain.model.Plant
import app.domain.repository.PlantRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.assets.AssetDescriptor
import com.badlogic.gdx.assets.loaders.BitmapFontLoader
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader
import com.badlogic.gdx.assets.loaders.ShaderProgramLoader
import com.badlogic.gdx.assets.loaders.TextureLoader
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.Animation
import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.badlogic.gdx.graphics.g2d.ParticleEffect
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.graphics.glutils.ShaderProgram
import ktx.assets.async.AssetStorage
import ktx.assets.async.Identifier
import ktx.async.KtxAsync

class LoadAssets(
    val engine: AssetStorage,
    private val plantType: PlantRepository,
) {
    suspend fun execute() {
        // All loading runs on Dispatchers.Default. execute returns only after every step below has
        // finished.
        withContext(Dispatchers.Default) {
            // Particles
            val particleParams = ParticleEffectLoader.ParticleEffectParameter()
            particleParams.imagesDir = Gdx.files.internal("particles")
            val particleDescriptor = AssetDescriptor(engine.run { "particles/effect.p".normalizePath() }, ParticleEffect::class.java, particleParams)
            particleDescriptor.file = engine.fileResolver.resolve("particles/effect.p")
            engine.load(particleDescriptor)

            // Loading the main grid textures
            val textureParams = TextureLoader.TextureParameter()
            textureParams.minFilter = Texture.TextureFilter.Linear
            textureParams.magFilter = Texture.TextureFilter.Linear
            with(
                listOf(
                    "images/grass_default.jpg",
                    "images/grass_brown.jpg",
                    "images/stone.png",
                    "images/tree_stump.png",
                    "images/water.png",
                    "images/ready_to_harvest_mark.png",
                    "images/weed.png",
                )
            ) {
                forEach { asset ->
                    val descriptor = AssetDescriptor(engine.run { asset.normalizePath() }, Texture::class.java, textureParams)
                    descriptor.file = engine.fileResolver.resolve(asset)
                    engine.load(descriptor)
                }
            }

            plantType.values()
                .map { plantType: Plant ->
                    val asset = plantType.spriteSheetAssetPath
                    val descriptor = AssetDescriptor(engine.run { asset.normalizePath() }, Texture::class.java, textureParams)
                    descriptor.file = engine.fileResolver.resolve(asset)

                    // Each sheet loads in its own coroutine. awaitAll waits for all of them and
                    // rethrows the first failure, so the animation step below never runs on a
                    // partial set.
                    KtxAsync.async(engine.asyncContext) {
                        engine.load(descriptor)
                    }
                }
                .let { awaitAll(*it.toTypedArray()) }

            (plantType.values()).forEach { plantType ->
                val frameDuration = plantType.growingTimeInSeconds / 4.0f

                val spriteSheet = engine[Identifier(engine.run { plantType.spriteSheetAssetPath.normalizePath() }, Texture::class.java)]
                TextureRegion(spriteSheet).let { region ->
                    // Splits the sprite sheet into 120x120 frames, row by row
                    val tEffectiveU = Math.round(region.u * region.texture.width)
                    val vEffectiveV = Math.round(region.v * region.texture.height)
                    // Integer division drops partial frames, so 250 / 120 gives 2.
                    val rowCount = region.regionHeight / 120
                    val columnCount = region.regionWidth / 120
                    val texture: Array<Array<TextureRegion>> =
                        Array(rowCount) { i ->
                            Array(columnCount) { k ->
                                TextureRegion(region.texture, tEffectiveU + k * 120, vEffectiveV + i * 120, 120, 120)
                            }
                        }
                    val frames =
                        com.badlogic.gdx.utils.Array<TextureRegion>().also {
                            // TODO: avoid magic numbers
                            for (i in 0..0) {
                                // Only the first row's first four frames are used, so each sheet
                                // needs at least one row and four columns or this indexing throws.
                                for (k in 0..3) {
                                    it.add(texture[i][k])
                                }
                            }
                        }
                    val animation =
                        Animation(
                            frameDuration,
                            frames,
                        )

                    // Keyed by the icon path with an "anim_" prefix, e.g. "x.png" becomes
                    // "anim_x.png". Readers must build the same key.
                    val animationPath = "anim_".plus(plantType.iconAssetPath)
                    val descriptor = AssetDescriptor(engine.run { animationPath.normalizePath() }, Animation::class.java)
                    descriptor.file = engine.fileResolver.resolve(animationPath)
                    engine.add(descriptor, animation)
                }
            }

            // Loading the font shaders
            val shaderParams = ShaderProgramLoader.ShaderProgramParameter()
            shaderParams.fragmentFile = "shaders/font/font_fragment.frag"
            shaderParams.vertexFile = "shaders/font/font_vertex.vert"
            val shaderDescriptor = AssetDescriptor(engine.run { "shaders/font".normalizePath() }, ShaderProgram::class.java, shaderParams)
            shaderDescriptor.file = engine.fileResolver.resolve("shaders/font")
            engine.load(shaderDescriptor)

            // Loading the font
            val fontParams = BitmapFontLoader.BitmapFontParameter()
            fontParams.genMipMaps = true
            fontParams.minFilter = Texture.TextureFilter.MipMapLinearNearest
            fontParams.magFilter = Texture.TextureFilter.Linear
            val fontDescriptor = AssetDescriptor(engine.run { "fonts/roboto_32_font.fnt".normalizePath() }, BitmapFont::class.java, fontParams)
            fontDescriptor.file = engine.fileResolver.resolve("fonts/roboto_32_font.fnt")
            engine.load(fontDescriptor)
        }
    }
}
