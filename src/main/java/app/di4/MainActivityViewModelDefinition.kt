/*
 * Factory function that viewModelModule registers for MainActivityViewModel. It hands the view
 * model eleven graph dependencies: mostly use cases, plus the game state holder, the usage counter
 * and the assets.
 */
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
internal object MainActivityViewModelDefinition : Function2<Scope, ParametersHolder, MainActivityViewModel> {

    /**
     * Several argument names differ from their bound types. CreateNewGame feeds
     * createStarterGameStateUseCase, GenerateGardenMaps feeds createMapsIfNotExistsUseCase and
     * GameStateHolder feeds gameStateRepository, so trace a binding by its type. A Context must be
     * bound for the assets to resolve.
     */
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = MainActivityViewModel(
        assets = scope.get<Context>().assets,
        initDataUseCase = scope.get<InitData>(),
        initQuestsUseCase = scope.get<InitQuests>(),
        restoreGameStateUseCase = scope.get<RestoreGameState>(),
        applyGameStateUseCase = scope.get<ApplyGameStateUseCase>(),
        usageCounter = scope.get<UsageCounterRepository>(),
        addStarterItemsUseCase = scope.get<AddStarterItems>(),
        gameStateRepository = scope.get<GameStateHolder>(),
        createStarterGameStateUseCase = scope.get<CreateNewGame>(),
        getLevelHolder = scope.get<GetLevelHolder>(),
        createMapsIfNotExistsUseCase = scope.get<GenerateGardenMaps>(),
    )
}
