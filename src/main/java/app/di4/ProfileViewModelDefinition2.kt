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
 * the bound types: ResourceProvider feeds values and GameStateRepositoryHolder feeds unlockMap.
 */
internal object ProfileViewModelDefinition2 : Function2<Scope, ParametersHolder, MainFragmentViewModel> {

    override operator fun invoke(
        this2: Scope,
        it2: ParametersHolder,
    ) = MainFragmentViewModel(
        inventory = this2.get<InventoryRepository>(),
        getLevel = this2.get<GetLevel>(),
        getCostOfRemovingAllObjects = this2.get<GetCostOfRemovingAllObjects>(),
        values = this2.get<ResourceProvider>(),
        valueFormatter = this2.get<ValueFormatter>(),
        inGameProducts = this2.get<ProductLookup>(),
        unlockMap = this2.get<GameStateRepositoryHolder>(),
    )
}
