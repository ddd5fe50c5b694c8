package app.di4

import app.backup.CloudBackupViewModel
import app.di2.StorageKeys
import app.domain.repository.GameStateHolder
import app.quest.ResourceProvider
import app.format.ValueFormatter
import app.gamestate.ApplyGameStateUseCase
import app.gamestate.LoadGameState
import app.gameservices.PlayGamesAuth
import app.network.NetworkMonitor
import app.savedgames.SavedGames
import serializer.Serializer
import com.example.app.domain.model.gamestate.GameState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * PlayGamesAuth and SavedGames are scoped to AndroidLauncher; this ViewModel is declared inside
 * that scope, which is what lets it resolve them.
 */
internal object ListViewModelDefinition : Function2<Scope, ParametersHolder, CloudBackupViewModel> {

    override operator fun invoke(
        this2: Scope,
        it2: ParametersHolder,
    ) = CloudBackupViewModel(
        googleSignInAccountProvider = this2.get<PlayGamesAuth>(),
        savedGames = this2.get<SavedGames>(),
        gameStateRepository = this2.get<GameStateHolder>(),
        serializer = this2.get<Serializer<GameState>>(
            qualifier = StorageKeys.gameStateSerializerTag,
        ),
        applyGameState = this2.get<ApplyGameStateUseCase>(),
        loadGameState = this2.get<LoadGameState>(),
        values = this2.get<ResourceProvider>(),
        valueFormatter = this2.get<ValueFormatter>(),
        monitorConnectivityStatus = this2.get<NetworkMonitor>(),
    )
}
