package app.di4

import app.domain.repository.DailyLoginBonusSystem
import app.domain.repository.InventoryRepository
import app.domain.repository.PlantRepository
import app.ui.dailyloginbonus.DailyLoginBonusVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds DailyLoginBonusVM from the container's bonus system, inventory and plants.
 */
internal object DailyLoginBonusViewModelDefinition : Function2<Scope, ParametersHolder, DailyLoginBonusVM> {

    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = DailyLoginBonusVM(
        dailyLoginBonusSystem = scope.get<DailyLoginBonusSystem>(),
        inventory = scope.get<InventoryRepository>(),
        plantType = scope.get<PlantRepository>(),
    )
}
