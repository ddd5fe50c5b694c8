/*
 * A function-shaped Koin definition that builds a fresh WaterAllPlants every time it runs, drawing
 * all three dependencies from the scope Koin passes in.
 */
package app.di2

import app.gamestate.WaterAllPlants
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for WaterAllPlants.
internal object WaterAllPlantsFactory : Function2<Scope, ParametersHolder, WaterAllPlants> {
    /**
     * Params are ignored; all three arguments are resolved by type from scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): WaterAllPlants {
        return WaterAllPlants(scope.get(), scope.get(), scope.get())
    }
}
