/*
 * A Koin definition for CreateNewMap, which takes no dependencies, so the scope and params
 * arguments exist only to fit Koin's definition shape.
 */
package app.di2

import app.gamestate.CreateNewMap
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Factory for CreateNewMap.
internal object CreateNewMapFactory : Function2<Scope, ParametersHolder, CreateNewMap> {
    /**
     * Nothing comes from the scope; each invoke builds a new instance.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CreateNewMap {
        return CreateNewMap()
    }
}
