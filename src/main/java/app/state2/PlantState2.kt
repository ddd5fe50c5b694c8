package app.state2

import com.example.app.domain.model.Plant
import g2.a_2
import j3.s_2
import l3.y
import t2.l_2

class PlantState2 : a_2, y.a_2 {

    companion object {
        @JvmField
        val logger = s_2(PlantState2::class.java)
    }

    var health: Float = 0f
    var watered: Boolean = false

    var plant: Plant? = null

    var target: l_2? = null

    /**
     * plant is not cleared here, so it keeps its value after a().
     */
    override fun a() {
        health = 0f
        watered = false
        target = null
    }
}
