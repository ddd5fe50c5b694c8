/*
 * A Koin definition for SaveGameState that reaches the game state FileStorage through
 * gameStateSaverTag, the same named holder RestoreGameState reads, so saving and restoring use the
 * same file name.
 */
package app.di2

import app.gamestate.SaveGameState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for SaveGameState; the second dependency is resolved by qualifier.
internal object SaveGameStateFactory : Function2<Scope, ParametersHolder, SaveGameState> {
    override fun invoke(scope: Scope, params: ParametersHolder): SaveGameState {
        // The first argument resolves by type; the second needs the named saver binding.
        return SaveGameState(scope.get(), scope.get(Qualifiers.gameStateSaverTag))
    }
}
