package app.di2

import app.domain.inventory.AddHarvestedPlantsToInventory
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for AddHarvestedPlantsToInventory.
internal object DashboardFactory : Function2<Scope, a_2, Any> {
    override fun invoke(scope: Scope, params: a_2): Any {
        // Params are ignored; all five arguments are resolved by type, so each needs a binding.
        return AddHarvestedPlantsToInventory(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
