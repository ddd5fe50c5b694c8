package app.di2

import app.usecases.research.IsResearching
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for IsResearching.
internal object ExportFactory : Function2<Scope, a_2, Any> {
    override fun invoke(scope: Scope, params: a_2): Any {
        // Params are ignored; the single argument comes from scope by type.
        return IsResearching(scope.get())
    }
}
