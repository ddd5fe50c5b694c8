/*
 * Each call makes a new FulfillOrder whose five collaborators are looked up in the resolving
 * scope; any that are Koin singles are shared with other consumers.
 */
package app.di2

import app.usecases.orders.FulfillOrder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for FulfillOrder.
internal object FulfillOrderFactory : Function2<Scope, ParametersHolder, FulfillOrder> {
    override fun invoke(scope: Scope, params: ParametersHolder): FulfillOrder {
        // Params are ignored; each of five arguments is resolved by type.
        return FulfillOrder(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
