package di.market

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.data.CartStore

/**
 * Creates a CartStore, which AppModules binds as ProductLookup.
 */
internal object CartStoreProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return CartStore()
    }
}
