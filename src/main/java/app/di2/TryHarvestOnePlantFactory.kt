/*
 * Builds a new TryHarvestOnePlant for Koin on each call, taking its three collaborators from the
 * resolving scope by the constructor's declared parameter types.
 */
package app.di2

import app.gamestate.TryHarvestOnePlant
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for TryHarvestOnePlant.
internal object TryHarvestOnePlantFactory : Function2<Scope, ParametersHolder, TryHarvestOnePlant> {
    /**
     * Params are ignored; the three arguments are each resolved by type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TryHarvestOnePlant {
        return TryHarvestOnePlant(scope.get(), scope.get(), scope.get())
    }
}
