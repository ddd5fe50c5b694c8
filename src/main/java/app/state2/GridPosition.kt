package app.state2

import g2.a_2
import j3.s_2
import l3.y

class GridPosition : a_2, y.a_2 {

    companion object {
        @JvmField
        val logger = s_2(GridPosition::class.java)
    }

    var offsetX: Int = 0
    var offsetY: Int = 0

    /**
     * Restores the construction values: both offsets back to zero.
     */
    override fun a() {
        offsetX = 0
        offsetY = 0
    }
}
