package app.di2

import app.gamestate.TryHarvestOnePlant
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for TryHarvestOnePlant.
internal object ProfileFactory : Function2<Scope, a_2, Any> {
    /**
     * Params are ignored; the three arguments are each resolved by type.
     */
    override fun invoke(scope: Scope, params: a_2): Any {
        return TryHarvestOnePlant(scope.get(), scope.get(), scope.get())
    }
}
