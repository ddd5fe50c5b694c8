package app.di2

import app.gamestate.GetCurrentMapState
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for GetCurrentMapState.
internal object CoreRepositoryFactory : Function2<Scope, a_2, Any> {
    /**
     * Params are ignored; each argument is resolved from the scope by type.
     */
    override fun invoke(scope: Scope, params: a_2): Any {
        return GetCurrentMapState(scope.get(), scope.get())
    }
}
