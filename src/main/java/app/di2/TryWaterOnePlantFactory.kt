/*
 * A Koin definition that makes TryWaterOnePlant from three scope lookups on each call; a missing
 * binding for any of them makes resolution throw.
 */
package app.di2

import app.gamestate.TryWaterOnePlant
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for TryWaterOnePlant.
internal object TryWaterOnePlantFactory : Function2<Scope, ParametersHolder, TryWaterOnePlant> {
    /**
     * Params are ignored; the three dependencies are each resolved by type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TryWaterOnePlant {
        return TryWaterOnePlant(scope.get(), scope.get(), scope.get())
    }
}
