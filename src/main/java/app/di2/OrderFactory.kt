package app.di2

import app.gamestate.TryWaterOnePlant
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for TryWaterOnePlant.
internal object OrderFactory : Function2<Scope, a_2, Any> {
    /**
     * Params are ignored; the three dependencies are each resolved by type.
     */
    override fun invoke(scope: Scope, params: a_2): Any {
        return TryWaterOnePlant(scope.get(), scope.get(), scope.get())
    }
}
