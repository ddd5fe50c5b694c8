/*
 * Factory function that viewModelModule registers for MainFragmentViewModel. It combines the
 * inventory, level, removal cost, formatting, product lookup and game-state holder.
 */
package app.di4

import app.domain.repository.InventoryRepository
import app.domain.repository.ProductLookup
import app.quest.ResourceProvider
import app.domain.usecases.GetLevel
import app.format.ValueFormatter
import app.gamestate.GameStateRepositoryHolder
import app.gamestate.GetCostOfRemovingAllObjects
import app.ui.main.MainFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every argument comes from the graph and parameters are unused. The argument names differ from
 * the bound types: ResourceProvider feeds values.
 */
internal object MainFragmentViewModelDefinition : Function2<Scope, ParametersHolder, MainFragmentViewModel> {

    /**
     * ProductLookup feeds inGameProducts, another renamed pair. Every lookup runs again each time
     * the view model is created, and each dependency's lifetime follows its own binding.
     */
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = MainFragmentViewModel(
        inventory = scope.get<InventoryRepository>(),
        getLevel = scope.get<GetLevel>(),
        getCostOfRemovingAllObjects = scope.get<GetCostOfRemovingAllObjects>(),
        values = scope.get<ResourceProvider>(),
        valueFormatter = scope.get<ValueFormatter>(),
        inGameProducts = scope.get<ProductLookup>(),
        gameStateRepositoryHolder = scope.get<GameStateRepositoryHolder>(),
    )
}
