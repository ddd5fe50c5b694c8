/*
 * A Koin definition object whose invoke yields a new GetCostOfRemovingAllObjects per resolution;
 * it fits Koin's definition signature because its function type takes the scope as its first
 * argument.
 */
package app.di2

import app.gamestate.GetCostOfRemovingAllObjects
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for GetCostOfRemovingAllObjects.
internal object GetCostOfRemovingAllObjectsFactory : Function2<Scope, ParametersHolder, GetCostOfRemovingAllObjects> {
    /**
     * Params are ignored; the single argument is resolved from scope by type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetCostOfRemovingAllObjects {
        return GetCostOfRemovingAllObjects(scope.get())
    }
}
