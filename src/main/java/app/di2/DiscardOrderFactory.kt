/*
 * A Koin definition that wires DiscardOrder to the OrderRepository binding, naming the class
 * explicitly instead of relying on type inference from the constructor.
 */
package app.di2

import app.domain.repository.OrderRepository
import app.usecases.orders.DiscardOrder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DiscardOrderFactory :
    (Scope, ParametersHolder) -> DiscardOrder {
    /**
     * Resolves OrderRepository on every call; Koin throws if none is declared.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DiscardOrder =
        DiscardOrder(scope.get(OrderRepository::class))
}
