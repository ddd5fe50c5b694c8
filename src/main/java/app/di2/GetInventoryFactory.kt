/*
 * A Koin definition for GetInventory that resolves InventoryRepository by explicit class on every
 * call, so separate resolutions share the repository only if it is registered as a single.
 */
package app.di2

import app.domain.inventory.GetInventory
import app.domain.repository.InventoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetInventoryFactory :
    (Scope, ParametersHolder) -> GetInventory {
    /**
     * The parameters argument is unused; only the scope supplies the repository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetInventory =
        GetInventory(scope.get(InventoryRepository::class))
}
