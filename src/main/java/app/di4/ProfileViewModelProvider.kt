package app.di4

import app.helpers.PlantCategoryVM
import org.koin.core.definition.Definition

/**
 * PlantCategoryVM takes no dependencies; DataModule uses this for that view model.
 */
val ProfileViewModelProvider: Definition<PlantCategoryVM> = {
    PlantCategoryVM()
}
