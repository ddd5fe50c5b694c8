package app.core.assets

import g2.d_2

/**
 * Holds a single engine reference, fixed when the holder is constructed.
 */
class EngineHolder(
    val engine: d_2,
)
