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
internal object ShopViewModelDefinition : Function2<Scope, ParametersHolder, DailyLoginBonusVM> {

    override operator fun invoke(
        this2: Scope,
        it2: ParametersHolder,
    ) = DailyLoginBonusVM(
        dailyLoginBonusSystem = this2.get<DailyLoginBonusSystem>(),
        inventory = this2.get<InventoryRepository>(),
        plantType = this2.get<PlantRepository>(),
    )
}
