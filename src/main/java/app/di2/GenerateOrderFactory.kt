/*
 * Builds GenerateOrder for Koin; its three collaborators come from the scope passed in, so a
 * lookup made in a child scope can also see that scope's own bindings.
 */
package app.di2

import app.usecases.orders.GenerateOrder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for GenerateOrder.
internal object GenerateOrderFactory : Function2<Scope, ParametersHolder, GenerateOrder> {
    override fun invoke(scope: Scope, params: ParametersHolder): GenerateOrder {
        // Params are ignored; the three dependencies are resolved by parameter type.
        return GenerateOrder(scope.get(), scope.get(), scope.get())
    }
}
