package app.di4

import app.backup.FileBackupViewModel
import app.di2.Qualifiers
import app.domain.repository.GameStateHolder
import app.quest.ResourceProvider
import app.gamestate.ApplyGameStateUseCase
import app.gamestate.LoadGameState
import com.example.app.domain.model.gamestate.GameState
import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition
import serializer.Serializer

/**
 * Builds the file backup's view model; the game state serializer is the one under its storage tag.
 */
val FileBackupViewModelDefinition: Definition<FileBackupViewModel> = {
    FileBackupViewModel(
        androidApplication(),
        get<GameStateHolder>(),
        get<Serializer<GameState>>(Qualifiers.gameStateSerializerTag),
        get<ApplyGameStateUseCase>(),
        get<LoadGameState>(),
        get<ResourceProvider>()
    )
}
