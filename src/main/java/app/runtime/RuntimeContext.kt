/*
 * Gives holders access to the game's Koin container for dependency lookups.
 */
package app.runtime

import org.koin.core.Koin

/**
 * The running game's Koin.
 */
interface RuntimeContext {
    val koin: Koin
}
