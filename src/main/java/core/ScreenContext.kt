/*
 * Adds four calls to the two inherited contexts; because events returns the mutable flow, its
 * holders can both emit to it and collect from it.
 */
package core

import base.GameEvent
import com.badlogic.gdx.InputProcessor
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.core.Koin

/**
 * What a game screen gets from the game: the event flow, the input processors and Koin. The screen
 * hands it on to its systems, so it is their contexts too.
 */
interface ScreenContext : app.context.AssetEventContext, app.core.EventInjectorContext {
    fun events(): MutableSharedFlow<GameEvent>
    fun addInputProcessor(processor: InputProcessor)
    fun removeInputProcessor(processor: InputProcessor)
    fun koin(): Koin
}
