package app.di2

import app.domain.usecases.GetWateringBonus
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for GetWateringBonus.
internal object ItemListFactory : Function2<Scope, a_2, Any> {
    /**
     * Params are ignored; the sole dependency is resolved by its type.
     */
    override fun invoke(scope: Scope, params: a_2): Any {
        return GetWateringBonus(scope.get())
    }
}
