/*
 * A function-shaped Koin definition that builds PlantAllPlants from two scope lookups; because the
 * ParametersHolder is unused, callers cannot pass overrides at resolution.
 */
package app.di2

import app.gamestate.PlantAllPlants
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for PlantAllPlants.
internal object PlantAllPlantsFactory : Function2<Scope, ParametersHolder, PlantAllPlants> {
    /**
     * Params are ignored; both arguments are resolved from the scope by type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PlantAllPlants {
        return PlantAllPlants(scope.get(), scope.get())
    }
}
