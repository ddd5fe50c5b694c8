/*
 * Builds RestoreGameState from the game state holder and the ValueHolder bound to the qualifier
 * Qualifiers.gameStateSaverTag.
 */
package app.di2

import app.domain.repository.GameStateHolder
import app.gamestate.RestoreGameState
import app.util2.ValueHolder
import org.koin.core.definition.Definition

internal val RestoreGameStateFactory: Definition<RestoreGameState> = {

    RestoreGameState(get(GameStateHolder::class),get(ValueHolder::class, Qualifiers.gameStateSaverTag))
}
