package app.state2

import g2.a_2
import j3.s_2
import l3.y
import t2.l_2

class TargetHolder : a_2, y.a_2 {

    companion object {
        @JvmField
        val logger = s_2(TargetHolder::class.java)
    }

    var target: l_2? = null

    /**
     * Returns target to its initial null value.
     */
    override fun a() {
        target = null
    }
}
