/*
 * A Koin definition function that leaves its scope and parameters unused and returns a fresh
 * GameProductCatalog on each call.
 */
package di.market

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.data.GameProductCatalog

/**
 * Creates a GameProductCatalog, which AppModules binds as ProductLookup.
 */
internal object GameProductCatalogProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return GameProductCatalog()
    }
}
