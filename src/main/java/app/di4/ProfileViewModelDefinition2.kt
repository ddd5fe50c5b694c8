package app.di4

import app.domain.repository.InventoryRepository
import app.domain.repository.ProductLookup
import app.domain.repository.ValueStore2
import app.domain.usecases.GetLevel
import app.format.ValueFormatter
import app.gamestate.GameStateRepositoryHolder
import app.gamestate.GetCostOfRemovingAllObjects
import app.ui.main.MainFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every argument comes from the graph and parameters are unused. The argument names differ from
 * the bound types: ValueStore2 feeds settingsRepository and GameStateRepositoryHolder feeds
 * gameStateHolder.
 */
internal object ProfileViewModelDefinition2 : Function2<Scope, ParametersHolder, MainFragmentViewModel> {

    override operator fun invoke(
        this2: Scope,
        it2: ParametersHolder,
    ) = MainFragmentViewModel(
        inventoryRepository = this2.get<InventoryRepository>(),
        getLevel = this2.get<GetLevel>(),
        getCostOfRemovingAllObjects = this2.get<GetCostOfRemovingAllObjects>(),
        settingsRepository = this2.get<ValueStore2>(),
        valueFormatter = this2.get<ValueFormatter>(),
        productLookup = this2.get<ProductLookup>(),
        gameStateHolder = this2.get<GameStateRepositoryHolder>(),
    )
}
