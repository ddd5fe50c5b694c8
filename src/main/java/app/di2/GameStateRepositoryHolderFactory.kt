/*
 * A Koin definition that wraps the scope's one matching dependency in a new
 * GameStateRepositoryHolder on every call; a missing binding makes Koin throw at resolution.
 */
package app.di2

import app.gamestate.GameStateRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for GameStateRepositoryHolder.
internal object GameStateRepositoryHolderFactory : Function2<Scope, ParametersHolder, GameStateRepositoryHolder> {
    /**
     * Params are ignored; the sole argument is looked up by type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GameStateRepositoryHolder {
        return GameStateRepositoryHolder(scope.get())
    }
}
