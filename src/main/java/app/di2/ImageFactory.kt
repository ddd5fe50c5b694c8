package app.di2

import app.domain.usecases.GetLevelFlow
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for GetLevelFlow.
internal object ImageFactory : Function2<Scope, a_2, Any> {
    /**
     * Params are ignored; the one argument is resolved from scope by type.
     */
    override fun invoke(scope: Scope, params: a_2): Any {
        return GetLevelFlow(scope.get())
    }
}
