/*
 * A Koin definition that creates GetResearcher from a single scope lookup; as an object, it can be
 * passed to a module as a definition argument.
 */
package app.di2

import app.usecases.research.GetResearcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for GetResearcher.
internal object GetResearcherFactory : Function2<Scope, ParametersHolder, GetResearcher> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetResearcher {
        // Params are ignored; the one dependency is resolved from scope by type.
        return GetResearcher(scope.get())
    }
}
