/*
 * Keeps the sprites of field entities pointing at the right images: the tile ground, the plant's
 * growth frame, the placed object, the water badge and the harvest-ready badge. The dirty flag
 * gates the work. The interval sets it every 2 seconds and one full pass clears it, so the rebuild
 * runs on the first update and then at most once per interval. Each component's sprite is created
 * once and reused, and only its region changes. Every texture and animation is read from the asset
 * storage and must already be loaded there.
 */
package app.ecs.plant

import ktx.assets.async.Identifier
import ktx.assets.async.AssetStorage
import app.state2.WaterBadge
import app.state2.ObjectGraphic
import app.state2.PlantGraphic
import app.state2.ReadyBadge
import app.state2.TileGraphic
import com.badlogic.ashley.core.Engine
import com.badlogic.ashley.core.Family
import com.badlogic.ashley.systems.IntervalSystem
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.Animation
import com.badlogic.gdx.graphics.g2d.Sprite
import com.badlogic.gdx.graphics.g2d.TextureRegion

class FieldSpriteSystem(
    engine: Engine,
    val assetStorage: AssetStorage
) : IntervalSystem(2f) {

    /**
     * Live view of every entity that has at least one of these four components. ReadyBadge alone
     * does not bring an entity in, so a ready badge is only refreshed on an entity that also has
     * one of these.
     */
    val entities = engine.getEntitiesFor(
        Family.one(
            PlantGraphic::class.java,
            ObjectGraphic::class.java,
            WaterBadge::class.java,
            TileGraphic::class.java
        ).get()
    )

    /**
     * Starts true so the first update builds the sprites before any interval has elapsed.
     */
    var dirty = true

    override fun update(delta: Float) {
        // Runs first so that an interval elapsing now sets dirty in time for this frame's pass.
        super.update(delta)

        if (dirty.not()) return

        for (entity in entities) {
            val tileGraphic = TileGraphic.mapper.get(entity)
            val plantGraphic = PlantGraphic.mapper.get(entity)
            val objectGraphic = ObjectGraphic.mapper.get(entity)
            val waterBadge = WaterBadge.mapper.get(entity)
            val readyBadge = ReadyBadge.mapper.get(entity)

            tileGraphic?.apply {
                var sprite = this.sprite
                if (sprite == null) {
                    sprite = Sprite()
                }

                // A tile with a plant on it gets the brown ground and an empty tile the default
                // one.
                val name = if (plantGraphic == null) {
                    "images/grass_default.jpg"
                } else {
                    "images/grass_brown.jpg"
                }


                // The path is normalized by the storage's own rule so that the identifier matches
                // the key the texture was loaded under.
                val identifier = Identifier(
                    assetStorage.run { name.normalizePath() },
                    Texture::class.java
                )
                val texture: Texture = assetStorage[identifier]

                sprite.setRegion(texture)
                this.sprite = sprite
            }

            plantGraphic?.apply {
                var sprite = this.sprite
                if (sprite == null) {
                    sprite = Sprite()
                }
                // The animation path is the plant's icon path with an anim_ prefix, and plant must
                // be non-null or the !! throws.
                val assetDescriptor = Identifier<Animation<*>>(
                    path = assetStorage.run { "anim_${this@apply.plant!!.iconAssetPath}".normalizePath() },
                    type = Animation::class.java
                )
                val animation: Animation<*> = assetStorage[assetDescriptor]


                // The growth time picks the frame, capped at the last one. With frameDuration 0.5
                // and growth time 1.2 the index is 2. A single-frame animation always uses frame 0.
                val frameIndex =
                    if (animation.keyFrames.size == 1) {
                        0
                    } else {
                        (this.growthTime / animation.frameDuration)
                            .toInt()
                            .coerceAtMost(animation.keyFrames.size - 1)
                    }


                // Frames past the fifth are never shown: with 8 key frames and a growth time that
                // reaches frame 6, the index is clamped to 4.
                val totalLifeStages = 5

                // Only the first life stages have their own frame
                val index = when {
                    frameIndex < 0 -> 0
                    frameIndex > (totalLifeStages - 1) -> (totalLifeStages - 1)
                    else -> frameIndex
                }


                // The cast expects the animation's frames to be texture regions.
                sprite.setRegion(animation.keyFrames[index] as TextureRegion?)
                this.sprite = sprite
            }

            objectGraphic?.apply {
                var sprite = this.sprite
                if (sprite == null) {
                    sprite = Sprite()
                }


                // The object's type supplies its image path, so objects of one type share a
                // texture.
                val name = this.objectType.imagePath


                val identifier = Identifier(
                    assetStorage.run { name.normalizePath() },
                    Texture::class.java
                )
                val texture: Texture = assetStorage[identifier]

                sprite.setRegion(texture)
                this.sprite = sprite
            }

            waterBadge?.apply {
                var sprite = this.sprite
                if (sprite == null) {
                    sprite = Sprite()
                }


                // This is a fixed image, so every watered entity shows the same texture.
                val name = "images/water.png"


                val identifier = Identifier(
                    assetStorage.run { name.normalizePath() },
                    Texture::class.java
                )
                val texture: Texture = assetStorage[identifier]

                sprite.setRegion(texture)
                this.sprite = sprite
            }

            readyBadge?.apply {
                var sprite = this.sprite
                if (sprite == null) {
                    sprite = Sprite()
                }


                // This is a fixed image shared by every entity that has the badge.
                val name = "images/ready_to_harvest_mark.png"

                val identifier = Identifier(
                    assetStorage.run { name.normalizePath() },
                    Texture::class.java
                )
                val texture: Texture = assetStorage[identifier]


                sprite.setRegion(texture)
                this.sprite = sprite
            }
        }
        // Cleared only after the whole pass, so nothing is rebuilt again until the next interval
        // sets the flag.
        dirty = false
    }

    override fun updateInterval() {
        // IntervalSystem calls this once per 2 seconds of accumulated delta. It only marks the
        // work, and the rebuild happens in update.
        dirty = true
    }
}
