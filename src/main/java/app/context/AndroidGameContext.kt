/*
 * Gives Android-side code the game's AssetStorage through one getter.
 */
package app.context

import ktx.assets.async.AssetStorage

/**
 * The game as hosted on Android: gives the loaded assets.
 */
interface AndroidGameContext {
    fun getAssets(): AssetStorage
}
