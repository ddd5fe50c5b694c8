/*
 * Creates a new GetCurrentMapState on each invoke from two dependencies looked up in the resolving
 * scope, each typed by the constructor parameter it fills.
 */
package app.di2

import app.gamestate.GetCurrentMapState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for GetCurrentMapState.
internal object GetCurrentMapStateFactory : Function2<Scope, ParametersHolder, GetCurrentMapState> {
    /**
     * Params are ignored; each argument is resolved from the scope by type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetCurrentMapState {
        return GetCurrentMapState(scope.get(), scope.get())
    }
}
