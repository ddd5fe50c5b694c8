/*
 * Koin calls this as a definition function; each call returns a new DefaultStatistics, built
 * without reading the scope or the parameters.
 */
package di.market

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.data.DefaultStatistics

/**
 * Creates a DefaultStatistics, which AppModules binds as StatisticsRepository.
 */
internal object StatisticsProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return DefaultStatistics()
    }
}
