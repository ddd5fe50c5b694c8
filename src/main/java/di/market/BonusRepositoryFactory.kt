/*
 * A Koin definition function: each call resolves the statistics, achievement and inventory
 * repositories from the given scope, with no qualifier and no parameters, and passes them to a new
 * BonusRepositoryImpl.
 */
package di.market

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.data.BonusRepositoryImpl
import app.domain.repository.InventoryRepository
import app.domain.repository.AchievementRepository
import app.domain.repository.StatisticsRepository

/**
 * Builds the BonusRepository binding from three scope lookups; a null lookup result makes its cast
 * throw.
 */
internal object BonusRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // A missing definition makes Koin's get throw, so this call throws too.
        return BonusRepositoryImpl(
            scope.get<StatisticsRepository>(StatisticsRepository::class, null, null),
            scope.get<AchievementRepository>(AchievementRepository::class, null, null),
            scope.get<InventoryRepository>(InventoryRepository::class, null, null)
        )
    }
}
