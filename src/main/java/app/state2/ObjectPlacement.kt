package app.state2

import com.example.app.domain.model.ObjectType
import g2.a_2
import j3.s_2
import l3.y
import t2.l_2

class ObjectPlacement : a_2, y.a_2 {

    companion object {
        @JvmField
        val logger = s_2(ObjectPlacement::class.java)
    }

    var target: l_2? = null

    var objectType: ObjectType = ObjectType.STONE

    /**
     * Restores the construction defaults, no target and STONE; keep these in step with the
     * declarations.
     */
    override fun a() {
        target = null
        objectType = ObjectType.STONE
    }
}
