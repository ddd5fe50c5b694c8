/*
 * Koin definition building GetMapIndexState from the game state holder and the current map id
 * holder, both resolved by class.
 */
package app.di2

import app.domain.repository.GameStateHolder
import app.domain.repository.CurrentMapIdHolder
import app.gamestate.GetMapIndexState
import org.koin.core.definition.Definition

internal val GetMapIndexStateFactory: Definition<GetMapIndexState> = {

    GetMapIndexState(get(GameStateHolder::class),get(CurrentMapIdHolder::class))
}
