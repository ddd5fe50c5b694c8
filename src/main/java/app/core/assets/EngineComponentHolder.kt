package app.core.assets

import app.state2.GridPosition
import g2.d_2
import g2.i_2

class EngineComponentHolder(
    val engine: d_2,
) {
    /**
     * Computed once at construction from GridPosition's class and never recomputed afterwards.
     */
    val engineComponent = engine.i(i_2.c(GridPosition::class.java).a())
}
