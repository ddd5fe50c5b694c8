/*
 * Koin calls this as a definition function; each call returns a new DefaultUsageCounter, built
 * without reading the scope or the parameters.
 */
package di.market

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.data.DefaultUsageCounter

/**
 * Creates a DefaultUsageCounter, which AppModules binds as UsageCounterRepository.
 */
internal object UsageCounterProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return DefaultUsageCounter()
    }
}
