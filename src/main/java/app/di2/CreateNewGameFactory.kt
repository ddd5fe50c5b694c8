/*
 * Builds a fresh CreateNewGame each time Koin invokes it; resolution fails with a Koin exception
 * if any of its seven dependencies has no binding.
 */
package app.di2

import app.gamestate.CreateNewGame
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for CreateNewGame.
internal object CreateNewGameFactory : Function2<Scope, ParametersHolder, CreateNewGame> {
    override fun invoke(scope: Scope, params: ParametersHolder): CreateNewGame {
        // Params are ignored; all seven constructor arguments are resolved by type.
        return CreateNewGame(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
