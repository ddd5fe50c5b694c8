package app.di2

import app.domain.usecases.GetLevelHolder
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for GetLevelHolder.
internal object PageFactory : Function2<Scope, a_2, Any> {
    /**
     * Params are ignored; the single dependency is resolved by its type.
     */
    override fun invoke(scope: Scope, params: a_2): Any {
        return GetLevelHolder(scope.get())
    }
}
