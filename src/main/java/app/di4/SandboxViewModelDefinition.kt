/*
 * Factory function that viewModelModule registers for SandboxViewModel.
 */
package app.di4

import app.ui3.SandboxViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * SandboxViewModel takes no dependencies; the scope and parameters go unused.
 */
internal object SandboxViewModelDefinition : Function2<Scope, ParametersHolder, SandboxViewModel> {

    /**
     * Each call constructs a new SandboxViewModel, and the view model store decides whether it is
     * reused.
     */
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = SandboxViewModel()
}
