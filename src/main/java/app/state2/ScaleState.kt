package app.state2

import g2.a_2
import g3.i_2
import j3.s_2
import l3.y

class ScaleState : a_2, y.a_2 {

    companion object {
        @JvmField
        val logger = s_2(ScaleState::class.java)
    }


    val transform = i_2()
    var scale: Float = 1f


    var animation: t2.g_2.a_2? = null


    override fun a() {
        // Skipped when null; otherwise d(true) and outer.a run before the reference is dropped.
        animation?.let {
            it.d(true)
            it.outer.a(it)

            animation = null
        }

        // Copies the fields from i_2.p, keeping the transform instance.
        val origin = i_2.p
        transform.n = origin.n
        transform.o = origin.o

        scale = 1f
    }
}
