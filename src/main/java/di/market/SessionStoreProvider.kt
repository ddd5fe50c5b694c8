package di.market

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.data.SessionStore

/**
 * Creates a SessionStore, which AppModules binds as PlantType.
 */
internal object SessionStoreProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return SessionStore()
    }
}
