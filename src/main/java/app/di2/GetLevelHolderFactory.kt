/*
 * Builds a new GetLevelHolder whenever Koin invokes this definition, with its one dependency taken
 * from the scope in which the lookup happens.
 */
package app.di2

import app.domain.usecases.GetLevelHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for GetLevelHolder.
internal object GetLevelHolderFactory : Function2<Scope, ParametersHolder, GetLevelHolder> {
    /**
     * Params are ignored; the single dependency is resolved by its type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetLevelHolder {
        return GetLevelHolder(scope.get())
    }
}
