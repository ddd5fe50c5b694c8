package app.di2

import app.gamestate.HarvestAllPlants
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for HarvestAllPlants.
internal object SettingsFactory : Function2<Scope, a_2, Any> {
    /**
     * Params are ignored; each of three arguments resolves by parameter type.
     */
    override fun invoke(scope: Scope, params: a_2): Any {
        return HarvestAllPlants(scope.get(), scope.get(), scope.get())
    }
}
