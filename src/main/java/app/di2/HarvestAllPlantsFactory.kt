/*
 * Creates HarvestAllPlants for Koin from three scope lookups; the lookups carry no qualifier, so
 * two parameters of the same type would get the same binding.
 */
package app.di2

import app.gamestate.HarvestAllPlants
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for HarvestAllPlants.
internal object HarvestAllPlantsFactory : Function2<Scope, ParametersHolder, HarvestAllPlants> {
    /**
     * Params are ignored; each of three arguments resolves by parameter type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): HarvestAllPlants {
        return HarvestAllPlants(scope.get(), scope.get(), scope.get())
    }
}
