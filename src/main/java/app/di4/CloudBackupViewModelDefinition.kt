/*
 * Supplies the Koin factory function that assembles CloudBackupViewModel, and
 * LauncherModuleDefinition registers it inside the AndroidLauncher scope. Every constructor
 * argument is taken from that scope when the view model is requested, and the caller's parameters
 * are ignored.
 */
package app.di4

import app.backup.CloudBackupViewModel
import app.di2.Qualifiers
import app.domain.repository.GameStateHolder
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.gamestate.ApplyGameStateUseCase
import app.gamestate.LoadGameState
import app.network.NetworkMonitor
import app.savedgames.SavedGames
import auth.SignedInAccountSource
import serializer.Serializer
import com.example.app.domain.model.gamestate.GameState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * PlayGamesAuth and SavedGames are scoped to AndroidLauncher; this ViewModel is declared inside
 * that scope, which is what lets it resolve them.
 */
internal object CloudBackupViewModelDefinition : Function2<Scope, ParametersHolder, CloudBackupViewModel> {

    /**
     * Lookups run in argument order, and a missing binding throws at this call.
     * googleSignInAccountProvider receives the SignedInAccountSource binding, which in the
     * launcher scope is the same instance as PlayGamesAuth. The serializer lookup carries
     * Qualifiers.gameStateSerializerTag so that it matches the tagged binding.
     */
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = CloudBackupViewModel(
        googleSignInAccountProvider = scope.get<SignedInAccountSource>(),
        savedGames = scope.get<SavedGames>(),
        gameStateRepository = scope.get<GameStateHolder>(),
        serializer = scope.get<Serializer<GameState>>(
            qualifier = Qualifiers.gameStateSerializerTag,
        ),
        applyGameState = scope.get<ApplyGameStateUseCase>(),
        loadGameState = scope.get<LoadGameState>(),
        values = scope.get<ResourceProvider>(),
        valueFormatter = scope.get<ValueFormatter>(),
        monitorConnectivityStatus = scope.get<NetworkMonitor>(),
    )
}
