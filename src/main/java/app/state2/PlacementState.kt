package app.state2

import g2.a_2
import j3.s_2
import l3.y

class PlacementState : a_2, y.a_2 {

    companion object {
        @JvmField
        val logger = s_2(PlacementState::class.java)
    }

    val state = g3.h_2()

    /**
     * Copies the fields from g3.h_2.r, so the same state instance is kept.
     */
    override fun a() {
        val source = g3.h_2.r
        state.n = source.n
        state.o = source.o
        state.p = source.p
        state.q = source.q
    }
}
