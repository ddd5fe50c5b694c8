package app.di2

import app.gamestate.GenerateGardenMaps
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for GenerateGardenMaps.
internal object DetailFactory : Function2<Scope, a_2, Any> {
    override fun invoke(scope: Scope, params: a_2): Any {
        // Params are ignored; each of five arguments is resolved by type.
        return GenerateGardenMaps(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
