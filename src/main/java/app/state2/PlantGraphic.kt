/*
 * An Ashley component tracking a plant's growth time, its harvest readiness, the plant it shows
 * and its sprite. As a Poolable, its reset restores growthTime 0, readyToHarvest false and no
 * sprite.
 */
package app.state2

import com.example.app.domain.model.Plant
import com.badlogic.ashley.core.Component
import com.badlogic.ashley.core.ComponentMapper
import com.badlogic.gdx.utils.Pool
import com.badlogic.gdx.graphics.g2d.Sprite

class PlantGraphic : Component, Pool.Poolable {

    companion object {
        @JvmField
        val mapper: ComponentMapper<PlantGraphic> = ComponentMapper.getFor(PlantGraphic::class.java)
    }

    /**
     * Starts at 0f and returns to 0f on reset.
     */
    var growthTime: Float = 0f
    var readyToHarvest: Boolean = false

    var plant: Plant? = null

    var sprite: Sprite? = null

    /**
     * plant is not cleared here, so it keeps its value after reset().
     */
    override fun reset() {
        growthTime = 0f
        readyToHarvest = false
        sprite = null
    }
}
