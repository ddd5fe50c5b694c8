package di.market

import app.data.DefaultQuestRepository
import app.domain.repository.InventoryRepository
import app.domain.repository.StatisticsRepository
import app.domain.usecases.GetLevel

/**
 * Builds the quest repository from three scope lookups; a null lookup result makes its cast throw.
 */
internal object PlantUseCaseProvider : (gf.b_2, df.a_2) -> Any {
    override fun invoke(scope: gf.b_2, parameters: df.a_2): Any {
        return DefaultQuestRepository(
            scope.a(StatisticsRepository::class, null, null) as StatisticsRepository,
            scope.a(InventoryRepository::class, null, null) as InventoryRepository,
            scope.a(GetLevel::class, null, null) as GetLevel
        )
    }
}
