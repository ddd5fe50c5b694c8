package di.market

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.data.ServiceStore

/**
 * Creates a ServiceStore, which AppModules binds as MarketService.
 */
internal object ServiceStoreProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return ServiceStore()
    }
}
