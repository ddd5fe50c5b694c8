package app.di4

import app.ixrotro.SowingHelperViewModel
import org.koin.core.definition.Definition

/**
 * SowingHelperViewModel takes no dependencies.
 */
val SowingHelperViewModelDefinition: Definition<SowingHelperViewModel> = {
    SowingHelperViewModel()
}
