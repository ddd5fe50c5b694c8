/*
 * A Koin definition that makes a new GetGameState from one scope lookup; if that dependency is
 * missing, Koin throws at resolution.
 */
package app.di2

import app.gamestate.GetGameState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for GetGameState.
internal object GetGameStateFactory : Function2<Scope, ParametersHolder, GetGameState> {
    /**
     * Params are ignored; the one dependency is looked up by type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetGameState {
        return GetGameState(scope.get())
    }
}
