package di.market

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.format.ValueFormatter

/**
 * Creates a ValueFormatter, which AppModules binds as a factory.
 */
internal object ValueFormatterFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return ValueFormatter()
    }
}
