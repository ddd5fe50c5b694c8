package app.di2

import app.gamestate.GameStateRepositoryHolder
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for GameStateRepositoryHolder.
internal object AccountFactory : Function2<Scope, a_2, Any> {
    /**
     * Params are ignored; the sole argument is looked up by type.
     */
    override fun invoke(scope: Scope, params: a_2): Any {
        return GameStateRepositoryHolder(scope.get())
    }
}
