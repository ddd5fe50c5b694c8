/*
 * Holds one Ashley Engine in a read-only property for sharing.
 */
package app.core.assets

import com.badlogic.ashley.core.Engine

class EngineHolder(
    val engine: Engine,
)
