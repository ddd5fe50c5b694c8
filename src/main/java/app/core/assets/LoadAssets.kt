package app.core.assets

import com.example.app.domain.model.Plant
import app.domain.repository.PlantType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class LoadAssets(
    val engine: ee.u_2,
    private val plantType: PlantType,
) {
    suspend fun execute() {
        // All loading runs on Dispatchers.Default. execute returns only after every step below has
        // finished.
        withContext(Dispatchers.Default) {
            // Particles
            val particleParams = m2.i_2.a_2()
            particleParams.b = l9.u_2.z.b("particles")
            val particleDescriptor = l2.a_2(engine.s("particles/effect.p"), t2.f_2::class.java, particleParams)
            particleDescriptor.d = engine.o.b("particles/effect.p")
            engine.o(particleDescriptor)

            // Loading the main grid textures
            val textureParams = m2.p_2.b_2()
            textureParams.d = 2
            textureParams.e = 2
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
                    val descriptor = l2.a_2(engine.s(asset), s2.l_2::class.java, textureParams)
                    descriptor.d = engine.o.b(asset)
                    engine.o(descriptor)
                }
            }

            plantType.values()
                .map { plantType: Plant ->
                    val asset = plantType.spriteSheetAssetPath
                    val descriptor = l2.a_2(engine.s(asset), s2.l_2::class.java, textureParams)
                    descriptor.d = engine.o.b(asset)

                    // Each sheet loads in its own coroutine. awaitAll waits for all of them and
                    // rethrows the first failure, so the animation step below never runs on a
                    // partial set.
                    fe.d_2.n.async(engine.n) {
                        engine.o(descriptor)
                    }
                }
                .let { awaitAll(*it.toTypedArray()) }

            (plantType.values()).forEach { plantType ->
                val frameDuration = plantType.growingTimeInSeconds / 4.0f

                val spriteSheet = engine.i(ee.z_2(engine.s(plantType.spriteSheetAssetPath), s2.l_2::class.java))
                t2.c0_2(spriteSheet).let { region ->
                    // Splits the sprite sheet into 120x120 frames, row by row
                    val tEffectiveU = Math.round(region.b * region.a.m())
                    val vEffectiveV = Math.round(region.c * region.a.k())
                    // Integer division drops partial frames, so 250 / 120 gives 2.
                    val rowCount = region.g / 120
                    val columnCount = region.f / 120
                    val texture: Array<Array<t2.c0_2>> =
                        Array(rowCount) { i ->
                            Array(columnCount) { k ->
                                t2.c0_2(region.a, tEffectiveU + k * 120, vEffectiveV + i * 120, 120, 120)
                            }
                        }
                    val frames =
                        l3.a_2<t2.c0_2>().also {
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
                        t2.a_2(
                            frameDuration,
                            frames,
                        )

                    // Keyed by the icon path with an "anim_" prefix, e.g. "x.png" becomes
                    // "anim_x.png". Readers must build the same key.
                    val animationPath = "anim_".plus(plantType.iconAssetPath)
                    val descriptor = l2.a_2(engine.s(animationPath), t2.a_2::class.java, null)
                    descriptor.d = engine.o.b(animationPath)
                    engine.f(descriptor, animation)
                }
            }

            // Loading the font shaders
            val shaderParams = m2.k_2.a_2()
            shaderParams.c = "shaders/font/font_fragment.frag"
            shaderParams.b = "shaders/font/font_vertex.vert"
            val shaderDescriptor = l2.a_2(engine.s("shaders/font"), e3.i_2::class.java, shaderParams)
            shaderDescriptor.d = engine.o.b("shaders/font")
            engine.o(shaderDescriptor)

            // Loading the font
            val fontParams = m2.c_2.a_2()
            fontParams.b = true
            fontParams.c = 5
            fontParams.d = 2
            val fontDescriptor = l2.a_2(engine.s("fonts/roboto_32_font.fnt"), t2.c_2::class.java, fontParams)
            fontDescriptor.d = engine.o.b("fonts/roboto_32_font.fnt")
            engine.o(fontDescriptor)
        }
    }
}
