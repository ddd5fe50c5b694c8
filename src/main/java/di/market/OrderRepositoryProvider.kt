/*
 * A Koin definition function that leaves its scope and parameters unused and returns a new
 * DefaultOrderRepository on every call.
 */
package di.market

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.data.DefaultOrderRepository

/**
 * Creates a DefaultOrderRepository, which AppModules binds as OrderRepository.
 */
internal object OrderRepositoryProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return DefaultOrderRepository()
    }
}
