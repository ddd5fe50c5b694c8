package app.di2

import app.gamestate.PlantAllPlants
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for PlantAllPlants.
internal object SessionFactory : Function2<Scope, a_2, Any> {
    /**
     * Params are ignored; both arguments are resolved from the scope by type.
     */
    override fun invoke(scope: Scope, params: a_2): Any {
        return PlantAllPlants(scope.get(), scope.get())
    }
}
