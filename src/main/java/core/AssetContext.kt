/*
 * Exposes an AssetStorage through a single method.
 */
package core

import ktx.assets.async.AssetStorage

/**
 * The game's asset storage.
 */
interface AssetContext {
    fun assets(): AssetStorage
}
