package app.di2

import app.usecases.orders.FulfillOrder
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for FulfillOrder.
internal object LoggingFactory : Function2<Scope, a_2, Any> {
    override fun invoke(scope: Scope, params: a_2): Any {
        // Params are ignored; each of five arguments is resolved by type.
        return FulfillOrder(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
