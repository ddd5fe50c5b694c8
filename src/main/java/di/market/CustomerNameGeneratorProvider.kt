/*
 * A Koin definition function that ignores the scope and parameters it receives and returns a new
 * DefaultCustomerNameGenerator on every call.
 */
package di.market

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.data.DefaultCustomerNameGenerator

/**
 * Creates a DefaultCustomerNameGenerator, which AppModules binds as CustomerNameGenerator.
 */
internal object CustomerNameGeneratorProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return DefaultCustomerNameGenerator()
    }
}
