package app.di2

import app.usecases.research.AssignResearch
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for AssignResearch.
internal object ShareFactory : Function2<Scope, a_2, Any> {
    override fun invoke(scope: Scope, params: a_2): Any {
        // Params are ignored; the one dependency is looked up by type.
        return AssignResearch(scope.get())
    }
}
