package app.di4

import app.ixrotro.IxroTroViewModel
import org.koin.core.definition.Definition

/**
 * IxroTroViewModel takes no dependencies.
 */
val SowingHelperViewModelDefinition: Definition<IxroTroViewModel> = {
    IxroTroViewModel()
}
