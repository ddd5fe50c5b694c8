/*
 * A Koin definition that makes a new AssignResearch on every resolution, taking its one dependency
 * from whatever scope Koin resolves in.
 */
package app.di2

import app.usecases.research.AssignResearch
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for AssignResearch.
internal object AssignResearchFactory : Function2<Scope, ParametersHolder, AssignResearch> {
    override fun invoke(scope: Scope, params: ParametersHolder): AssignResearch {
        // Params are ignored; the one dependency is looked up by type.
        return AssignResearch(scope.get())
    }
}
