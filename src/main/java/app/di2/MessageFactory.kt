package app.di2

import app.gamestate.ApplyGameStateUseCase
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for ApplyGameStateUseCase.
internal object MessageFactory : Function2<Scope, a_2, Any> {
    override fun invoke(scope: Scope, params: a_2): Any {
        // Params are ignored; all eight arguments are resolved by type, so each needs a binding.
        return ApplyGameStateUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
