package app.di4

import app.helpers.PlantCategoryViewModel
import org.koin.core.definition.Definition

/**
 * PlantCategoryViewModel takes no dependencies; ViewModelModule uses this for that view model.
 */
val PlantCategoryViewModelDefinition: Definition<PlantCategoryViewModel> = {
    PlantCategoryViewModel()
}
