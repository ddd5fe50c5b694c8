/*
 * Koin factory written as a Function2 object: scope and parameters go unused, and each call
 * returns a new MainViewModel.
 */
package app.di4

import app.ui.main.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * MainViewModel takes no dependencies.
 */
internal object MainViewModelDefinition : Function2<Scope, ParametersHolder, MainViewModel> {

    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = MainViewModel()
}
