/*
 * A Koin definition function that leaves its arguments unused and builds a new GameStateHolderImpl
 * each time it is invoked.
 */
package di.market

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.data.GameStateHolderImpl

/**
 * Creates a GameStateHolderImpl, which AppModules binds as GameStateHolder.
 */
internal object GameStateHolderProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return GameStateHolderImpl()
    }
}
