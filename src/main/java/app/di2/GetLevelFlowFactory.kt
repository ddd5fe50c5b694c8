/*
 * A function-typed Koin definition that produces GetLevelFlow; the type of the constructor's only
 * parameter decides what is fetched from the resolving scope each time.
 */
package app.di2

import app.domain.usecases.GetLevelFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for GetLevelFlow.
internal object GetLevelFlowFactory : Function2<Scope, ParametersHolder, GetLevelFlow> {
    /**
     * Params are ignored; the one argument is resolved from scope by type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetLevelFlow {
        return GetLevelFlow(scope.get())
    }
}
