/*
 * Works as a Koin definition, because Function2<Scope, ParametersHolder, T> has the same shape as
 * Koin's Scope.(ParametersHolder) -> T, and each call builds a new ApplyGameStateUseCase.
 */
package app.di2

import app.gamestate.ApplyGameStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for ApplyGameStateUseCase.
internal object ApplyGameStateUseCaseFactory : Function2<Scope, ParametersHolder, ApplyGameStateUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ApplyGameStateUseCase {
        // Params are ignored; all eight arguments are resolved by type, so each needs a binding.
        return ApplyGameStateUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
