package app.di2

import app.usecases.orders.GenerateOrder
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for GenerateOrder.
internal object SyncFactory : Function2<Scope, a_2, Any> {
    override fun invoke(scope: Scope, params: a_2): Any {
        // Params are ignored; the three dependencies are resolved by parameter type.
        return GenerateOrder(scope.get(), scope.get(), scope.get())
    }
}
