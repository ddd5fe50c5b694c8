/*
 * Factory function that viewModelModule registers for PlantStoreViewModel.
 */
package app.di4

import app.domain.repository.InventoryRepository
import app.domain.usecases.GetAvailablePlantsByCategory
import app.pritefen.PlantStoreViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs only InventoryRepository and GetAvailablePlantsByCategory from the graph; the caller's
 * parameters are not read.
 */
internal object PlantStoreViewModelDefinition : Function2<Scope, ParametersHolder, PlantStoreViewModel> {

    /**
     * GetAvailablePlantsByCategory is passed as getAvailablePlants. It is a different type from
     * the GetAvailablePlants use case that other definitions inject.
     */
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = PlantStoreViewModel(
        inventory = scope.get<InventoryRepository>(),
        getAvailablePlants = scope.get<GetAvailablePlantsByCategory>(),
    )
}
