package app.di2

import app.gamestate.SaveGameState
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for SaveGameState; the second dependency is resolved by qualifier.
internal object SearchFactory : Function2<Scope, a_2, Any> {
    override fun invoke(scope: Scope, params: a_2): Any {
        // The first argument resolves by type; the second needs the named saver binding.
        return SaveGameState(scope.get(), scope.get(Qualifiers.gameStateSaverTag))
    }
}
