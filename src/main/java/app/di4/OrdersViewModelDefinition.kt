/*
 * Factory function that viewModelModule registers for OrdersViewModel. It supplies order storage,
 * the fulfil and discard use cases, the inventory, the plants and the resources.
 */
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
 * plantRepository gets the PlantRepository binding and values the ResourceProvider binding; parameters
 * are unused, so everything must already be bound.
 */
internal object OrdersViewModelDefinition : Function2<Scope, ParametersHolder, OrdersViewModel> {

    /**
     * Lookups run in argument order, so a missing binding is reported at the first one that fails.
     * None of them is qualified, so each takes the unqualified binding of its type.
     */
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = OrdersViewModel(
        inventory = scope.get<InventoryRepository>(),
        values = scope.get<ResourceProvider>(),
        orderRepository = scope.get<OrderRepository>(),
        fulfillOrder = scope.get<FulfillOrder>(),
        discardOrder = scope.get<DiscardOrder>(),
        plantRepository = scope.get<PlantRepository>(),
    )
}
