/*
 * Fills an AssetStorage with a particle effect, grid textures, plant sprite sheets, plant growth
 * animations, a font shader and a font, all on the default dispatcher. Most assets go through
 * assetStorage.load one at a time, and each call suspends until that asset is ready. The plant
 * sprite sheets load concurrently and are all awaited. Only after that is each sheet read back,
 * cut into 120-pixel frames, and registered as an Animation through add.
 */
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
    val assetStorage: AssetStorage,
    private val plantRepository: PlantRepository,
) {
    suspend fun execute() {
        withContext(Dispatchers.Default) {
            // Particles
            val particleParams = ParticleEffectLoader.ParticleEffectParameter()
            // Images named inside the .p effect file are looked up in the particles directory.
            particleParams.imagesDir = Gdx.files.internal("particles")
            // normalizePath is an extension scoped to AssetStorage, so run brings it into scope.
            // The file is then resolved through the storage's own resolver.
            val particleDescriptor = AssetDescriptor(assetStorage.run { "particles/effect.p".normalizePath() }, ParticleEffect::class.java, particleParams)
            particleDescriptor.file = assetStorage.fileResolver.resolve("particles/effect.p")
            assetStorage.load(particleDescriptor)

            // Loading the main grid textures
            val textureParams = TextureLoader.TextureParameter()
            // This one parameter object is shared by every grid texture and every plant sprite
            // sheet.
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
                    val descriptor = AssetDescriptor(assetStorage.run { asset.normalizePath() }, Texture::class.java, textureParams)
                    descriptor.file = assetStorage.fileResolver.resolve(asset)
                    assetStorage.load(descriptor)
                }
            }

            // Each sheet gets its own async job on the storage's async context, so the sheets load
            // in parallel. awaitAll suspends until every job is done, and the first failure is
            // thrown here.
            plantRepository.values()
                .map { plant: Plant ->
                    val asset = plant.spriteSheetAssetPath
                    val descriptor = AssetDescriptor(assetStorage.run { asset.normalizePath() }, Texture::class.java, textureParams)
                    descriptor.file = assetStorage.fileResolver.resolve(asset)

                    KtxAsync.async(assetStorage.asyncContext) {
                        assetStorage.load(descriptor)
                    }
                }
                .let { awaitAll(*it.toTypedArray()) }

            (plantRepository.values()).forEach { plant ->
                val frameDuration = plant.growingTimeInSeconds / 4.0f

                // The lookup uses the same normalized path the sheet was loaded under. It works
                // only because the sheets were awaited above.
                val spriteSheet = assetStorage[Identifier(assetStorage.run { plant.spriteSheetAssetPath.normalizePath() }, Texture::class.java)]
                TextureRegion(spriteSheet).let { region ->
                    // Splits the sprite sheet into 120x120 frames, row by row
                    val regionX = Math.round(region.u * region.texture.width)
                    val regionY = Math.round(region.v * region.texture.height)
                    // Integer division drops partial frames. For example, a 480x250 sheet gives 2
                    // rows and 4 columns, and the last 10 pixel rows are ignored.
                    val rowCount = region.regionHeight / 120
                    val columnCount = region.regionWidth / 120
                    val frameGrid: Array<Array<TextureRegion>> =
                        Array(rowCount) { i ->
                            Array(columnCount) { k ->
                                TextureRegion(region.texture, regionX + k * 120, regionY + i * 120, 120, 120)
                            }
                        }
                    val frames =
                        com.badlogic.gdx.utils.Array<TextureRegion>().also {
                            // TODO: avoid magic numbers
                            for (i in 0..0) {
                                // Only the first row's first four frames are used. A sheet must be
                                // at least 480 pixels wide and 120 high, or frameGrid indexing
                                // fails.
                                for (k in 0..3) {
                                    it.add(frameGrid[i][k])
                                }
                            }
                        }
                    // With four frames, each frame lasts a quarter of the growing time. A
                    // 60-second plant gets 15 seconds per frame, so one pass spans its whole
                    // growth.
                    val animation =
                        Animation(
                            frameDuration,
                            frames,
                        )

                    // The animation has no file of its own. It is keyed by the icon path with an
                    // anim_ prefix, and add stores it under that key.
                    val animationPath = "anim_".plus(plant.iconAssetPath)
                    val descriptor = AssetDescriptor(assetStorage.run { animationPath.normalizePath() }, Animation::class.java)
                    descriptor.file = assetStorage.fileResolver.resolve(animationPath)
                    assetStorage.add(descriptor, animation)
                }
            }

            // Loading the font shaders
            val shaderParams = ShaderProgramLoader.ShaderProgramParameter()
            // The loader reads these two source files. The descriptor path shaders/font serves
            // only as the storage key.
            shaderParams.fragmentFile = "shaders/font/font_fragment.frag"
            shaderParams.vertexFile = "shaders/font/font_vertex.vert"
            val shaderDescriptor = AssetDescriptor(assetStorage.run { "shaders/font".normalizePath() }, ShaderProgram::class.java, shaderParams)
            shaderDescriptor.file = assetStorage.fileResolver.resolve("shaders/font")
            assetStorage.load(shaderDescriptor)

            // Loading the font
            val fontParams = BitmapFontLoader.BitmapFontParameter()
            // Mipmaps are generated so the MipMapLinearNearest minification filter has levels to
            // sample when text is drawn small.
            fontParams.genMipMaps = true
            fontParams.minFilter = Texture.TextureFilter.MipMapLinearNearest
            fontParams.magFilter = Texture.TextureFilter.Linear
            val fontDescriptor = AssetDescriptor(assetStorage.run { "fonts/roboto_32_font.fnt".normalizePath() }, BitmapFont::class.java, fontParams)
            fontDescriptor.file = assetStorage.fileResolver.resolve("fonts/roboto_32_font.fnt")
            assetStorage.load(fontDescriptor)
        }
    }
}
