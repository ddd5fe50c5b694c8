/*
 * Supplies GetResearcherWithoutWork to Koin: each invoke makes a new instance and fetches its one
 * constructor argument from the resolving scope by the parameter's declared type.
 */
package app.di2

import app.usecases.research.GetResearcherWithoutWork
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for GetResearcherWithoutWork.
internal object GetResearcherWithoutWorkFactory : Function2<Scope, ParametersHolder, GetResearcherWithoutWork> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetResearcherWithoutWork {
        // Params are ignored; the single argument is resolved from scope by type.
        return GetResearcherWithoutWork(scope.get())
    }
}
