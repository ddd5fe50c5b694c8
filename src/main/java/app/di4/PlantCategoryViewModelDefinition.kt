package app.di4

import app.helpers.PlantCategoryVM
import org.koin.core.definition.Definition

/**
 * PlantCategoryVM takes no dependencies; ViewModelModule uses this for that view model.
 */
val PlantCategoryViewModelDefinition: Definition<PlantCategoryVM> = {
    PlantCategoryVM()
}
