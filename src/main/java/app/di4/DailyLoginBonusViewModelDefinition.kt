/*
 * Factory function that viewModelModule registers for DailyLoginBonusViewModel.
 */
package app.di4

import app.domain.repository.DailyLoginBonusSystem
import app.domain.repository.InventoryRepository
import app.domain.repository.PlantRepository
import app.ui.dailyloginbonus.DailyLoginBonusViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds DailyLoginBonusViewModel from the container's bonus system, inventory and plants.
 */
internal object DailyLoginBonusViewModelDefinition : Function2<Scope, ParametersHolder, DailyLoginBonusViewModel> {

    /**
     * The bonus system is looked up by its class DailyLoginBonusSystem, so whichever definition
     * provides that type is used. The params are never read, so all three bindings must already
     * exist.
     */
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = DailyLoginBonusViewModel(
        dailyLoginBonusSystem = scope.get<DailyLoginBonusSystem>(),
        inventory = scope.get<InventoryRepository>(),
        plantRepository = scope.get<PlantRepository>(),
    )
}
