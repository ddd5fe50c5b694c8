package app.di4

import android.content.Context
import app.domain.inventory.Inventory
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
        assetManager = this2.get<Context>().assets,
        initData = this2.get<InitData>(),
        initQuests = this2.get<InitQuests>(),
        restoreGameState = this2.get<RestoreGameState>(),
        applyGameStateUseCase = this2.get<ApplyGameStateUseCase>(),
        usageCounterRepository = this2.get<UsageCounterRepository>(),
        plantInventoryRepository = this2.get<Inventory>(),
        updateGameState = this2.get<GameStateHolder>(),
        createNewGame = this2.get<CreateNewGame>(),
        getLevelFlow = this2.get<GetLevelHolder>(),
        generateGardenMaps = this2.get<GenerateGardenMaps>(),
    )
}
