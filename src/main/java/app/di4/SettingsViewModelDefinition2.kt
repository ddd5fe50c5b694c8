package app.di4

import app.domain.repository.InventoryRepository
import app.domain.repository.OrderRepository
import app.domain.repository.PlantRepository
import app.quest.ResourceProvider
import app.orders2.OrdersViewModel
import app.usecases.orders.DiscardOrder
import app.usecases.orders.FulfillOrder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * getPlantName gets the PlantRepository binding and settingsStore the ResourceProvider binding; parameters
 * are unused, so everything must already be bound.
 */
internal object SettingsViewModelDefinition2 : Function2<Scope, ParametersHolder, OrdersViewModel> {

    override operator fun invoke(
        this2: Scope,
        it2: ParametersHolder,
    ) = OrdersViewModel(
        inventory = this2.get<InventoryRepository>(),
        values = this2.get<ResourceProvider>(),
        orderRepository = this2.get<OrderRepository>(),
        fulfillOrder = this2.get<FulfillOrder>(),
        discardOrder = this2.get<DiscardOrder>(),
        plantType = this2.get<PlantRepository>(),
    )
}
