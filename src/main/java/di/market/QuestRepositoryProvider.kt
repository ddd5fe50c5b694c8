/*
 * A Koin definition function that builds a new DefaultQuestRepository from the statistics
 * repository, the inventory repository and GetLevel. Each is fetched from the given scope with no
 * qualifier and no parameters, and its own parameters go unused.
 */
package di.market

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.data.DefaultQuestRepository
import app.domain.repository.InventoryRepository
import app.domain.repository.StatisticsRepository
import app.domain.usecases.GetLevel

/**
 * Builds the quest repository from three scope lookups; a null lookup result makes its cast throw.
 */
internal object QuestRepositoryProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Every call resolves these afresh from whichever scope Koin passes in.
        return DefaultQuestRepository(
            scope.get<StatisticsRepository>(StatisticsRepository::class, null, null),
            scope.get<InventoryRepository>(InventoryRepository::class, null, null),
            scope.get<GetLevel>(GetLevel::class, null, null)
        )
    }
}
