/*
 * A Koin definition function that ignores its scope and parameters and returns a new
 * DefaultInventory per call.
 */
package di.market

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.data.DefaultInventory

/**
 * Creates a DefaultInventory, which AppModules binds as InventoryRepository.
 */
internal object InventoryProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return DefaultInventory()
    }
}
