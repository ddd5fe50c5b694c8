/*
 * Factory function that creates a DefaultDateProvider and declares the concrete class as its
 * return type.
 */
package app.di4

import app.data.DefaultDateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * DefaultDateProvider has no dependencies; the scope and parameters go unused.
 */
internal object DateProviderDefinition : Function2<Scope, ParametersHolder, DefaultDateProvider> {

    /**
     * Each call returns a new instance, so any sharing depends on how the function is registered.
     */
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = DefaultDateProvider()
}
