package app.di4

import app.domain.repository.InventoryRepository
import app.domain.repository.PlantRepository
import app.domain.usecases.GetAvailablePlants
import app.helpers.PlantsInInventoryViewModel
import org.koin.core.definition.Definition

/**
 * Builds the plant panel's view model from the plants, the inventory and the available plants.
 */
val PlantsInInventoryViewModelDefinition: Definition<PlantsInInventoryViewModel> = {
    PlantsInInventoryViewModel(
        get<PlantRepository>(),
        get<InventoryRepository>(),
        get<GetAvailablePlants>()
    )
}
