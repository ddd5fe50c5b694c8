/*
 * A Koin definition object that builds a new AddHarvestedPlantsToInventory each time Koin invokes
 * it.
 */
package app.di2

import app.domain.inventory.AddHarvestedPlantsToInventory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for AddHarvestedPlantsToInventory.
internal object AddHarvestedPlantsToInventoryFactory : Function2<Scope, ParametersHolder, AddHarvestedPlantsToInventory> {
    /**
     * Scope.get infers each wanted type from the constructor parameter it fills, so the lookups
     * follow the constructor order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AddHarvestedPlantsToInventory {
        // Params are ignored; all five arguments are resolved by type, so each needs a binding.
        return AddHarvestedPlantsToInventory(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
