package app.di4

import app.ui3.SandboxViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * SandboxViewModel takes no dependencies; the scope and parameters go unused.
 */
internal object StateViewModelDefinition : Function2<Scope, ParametersHolder, SandboxViewModel> {

    override operator fun invoke(
        this2: Scope,
        it2: ParametersHolder,
    ) = SandboxViewModel()
}
