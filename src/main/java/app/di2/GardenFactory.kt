package app.di2

import app.gamestate.WaterAllPlants
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for WaterAllPlants.
internal object GardenFactory : Function2<Scope, a_2, Any> {
    /**
     * Params are ignored; all three arguments are resolved by type from scope.
     */
    override fun invoke(scope: Scope, params: a_2): Any {
        return WaterAllPlants(scope.get(), scope.get(), scope.get())
    }
}
