package app.di2

import app.gamestate.CreateNewGame
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for CreateNewGame.
internal object MainScreenFactory : Function2<Scope, a_2, Any> {
    override fun invoke(scope: Scope, params: a_2): Any {
        // Params are ignored; all seven constructor arguments are resolved by type.
        return CreateNewGame(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
