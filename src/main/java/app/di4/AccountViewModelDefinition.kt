package app.di4

import app.backup.FileBackupViewModel
import app.di2.StorageKeys
import app.domain.repository.GameStateHolder
import app.domain.repository.ValueStore2
import app.gamestate.ApplyGameStateUseCase
import com.example.app.domain.model.gamestate.GameState
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import serializer.Serializer

/**
 * Builds the file backup model from the application, the game state, its serializer, the apply
 * use case and the resources.
 */
internal object AccountViewModelDefinition : Function2<Scope, ParametersHolder, FileBackupViewModel> {

    override operator fun invoke(
        this2: Scope,
        it2: ParametersHolder,
    ) = FileBackupViewModel(
        application = this2.androidApplication(),
        gameStateRepository = this2.get<GameStateHolder>(),
        serializer = this2.get<Serializer<GameState>>(qualifier = StorageKeys.gameStateSerializerTag),
        applyGameState = this2.get<ApplyGameStateUseCase>(),
        values = this2.get<ValueStore2>(),
    )
}
