/*
 * Supplies the game event flow and Koin through getter methods, without any asset storage.
 */
package app.core

import base.GameEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.core.Koin

/**
 * The game's event flow and Koin, for the tap systems.
 */
interface EventInjectorContext {
    fun getEvents(): MutableSharedFlow<GameEvent>
    fun getInjector(): Koin
}
