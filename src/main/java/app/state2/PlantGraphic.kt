package app.state2

import com.example.app.domain.model.Plant
import com.badlogic.ashley.core.Component
import com.badlogic.ashley.core.ComponentMapper
import com.badlogic.gdx.utils.Pool
import com.badlogic.gdx.graphics.g2d.Sprite

class PlantGraphic : Component, Pool.Poolable {

    companion object {
        @JvmField
        val logger: ComponentMapper<PlantGraphic> = ComponentMapper.getFor(PlantGraphic::class.java)

        /** The mapper under the name the systems and the screen use. */
        val mapper: ComponentMapper<PlantGraphic> get() = logger
    }

    var health: Float = 0f
    var watered: Boolean = false

    var plant: Plant? = null

    var target: Sprite? = null

    /**
     * plant is not cleared here, so it keeps its value after reset().
     */
    override fun reset() {
        health = 0f
        watered = false
        target = null
    }
}
