package app.di2

import app.usecases.research.GetResearcherWithoutWork
import app.di.a_2
import org.koin.core.scope.Scope

// Factory for GetResearcherWithoutWork.
internal object ReportFactory : Function2<Scope, a_2, Any> {
    override fun invoke(scope: Scope, params: a_2): Any {
        // Params are ignored; the single argument is resolved from scope by type.
        return GetResearcherWithoutWork(scope.get())
    }
}
