/*
 * A Koin definition that creates a new IsResearching per resolution, from one dependency found in
 * the resolving scope by its constructor parameter type.
 */
package app.di2

import app.usecases.research.IsResearching
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for IsResearching.
internal object IsResearchingFactory : Function2<Scope, ParametersHolder, IsResearching> {
    override fun invoke(scope: Scope, params: ParametersHolder): IsResearching {
        // Params are ignored; the single argument comes from scope by type.
        return IsResearching(scope.get())
    }
}
