/*
 * Factory function that viewModelModule registers for MenuViewModel.
 */
package app.di4

import app.menu.MenuViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * MenuViewModel takes no dependencies.
 */
internal object MenuViewModelDefinition : Function2<Scope, ParametersHolder, MenuViewModel> {

    /**
     * The scope and parameters go unused, and every call constructs a new instance.
     */
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = MenuViewModel()
}
