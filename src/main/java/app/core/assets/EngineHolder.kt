package app.core.assets

import com.badlogic.ashley.core.Engine as d_2

/**
 * Holds a single engine reference, fixed when the holder is constructed.
 */
class EngineHolder(
    val engine: d_2,
)
