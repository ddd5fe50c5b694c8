/*
 * A function-shaped Koin definition that makes a new GenerateGardenMaps on each call, with its
 * five dependencies typed by the constructor parameters and taken from the resolving scope.
 */
package app.di2

import app.gamestate.GenerateGardenMaps
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for GenerateGardenMaps.
internal object GenerateGardenMapsFactory : Function2<Scope, ParametersHolder, GenerateGardenMaps> {
    override fun invoke(scope: Scope, params: ParametersHolder): GenerateGardenMaps {
        // Params are ignored; each of five arguments is resolved by type.
        return GenerateGardenMaps(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
