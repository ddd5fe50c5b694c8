package app.di4

import app.data.GameClock as FrameworkSingleton
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Uses nothing from the scope or parameters; each invoke constructs a new FrameworkSingleton.
 */
internal object FrameworkSingletonDefinition : Function2<Scope, ParametersHolder, FrameworkSingleton> {

    override operator fun invoke(
        self: Scope,
        args: ParametersHolder,
    ) = FrameworkSingleton()
}
