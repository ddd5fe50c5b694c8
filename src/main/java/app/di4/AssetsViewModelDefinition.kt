package app.di4

import android.content.Context
import com.example.app.domain.inventory.AddStarterItems
import app.domain.repository.GameStateHolder
import app.domain.repository.UsageCounterRepository
import app.domain.usecases.GetLevelHolder
import app.domain.usecases.InitData
import app.domain.usecases.InitQuests
import app.gamestate.ApplyGameStateUseCase
import app.gamestate.CreateNewGame
import app.gamestate.GenerateGardenMaps
import app.gamestate.RestoreGameState
import z4.MainActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds MainActivityViewModel only from graph lookups; the parameters are never read. Each
 * dependency resolves when the ViewModel is created, so a missing binding fails then, not at
 * module load. Only the Context's AssetManager is passed, never the Context.
 */
internal object AssetsViewModelDefinition : Function2<Scope, ParametersHolder, MainActivityViewModel> {

    override operator fun invoke(
        this2: Scope,
        it2: ParametersHolder,
    ) = MainActivityViewModel(
        assets = this2.get<Context>().assets,
        initDataUseCase = this2.get<InitData>(),
        initQuestsUseCase = this2.get<InitQuests>(),
        restoreGameStateUseCase = this2.get<RestoreGameState>(),
        applyGameStateUseCase = this2.get<ApplyGameStateUseCase>(),
        usageCounter = this2.get<UsageCounterRepository>(),
        addStarterItemsUseCase = this2.get<AddStarterItems>(),
        gameStateRepository = this2.get<GameStateHolder>(),
        createStarterGameStateUseCase = this2.get<CreateNewGame>(),
        getNumberOfMapsFlow = this2.get<GetLevelHolder>(),
        createMapsIfNotExistsUseCase = this2.get<GenerateGardenMaps>(),
    )
}
