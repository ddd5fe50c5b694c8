package di.market

import app.data.BonusRepositoryImpl
import app.domain.repository.InventoryRepository
import app.domain.repository.NameStore
import app.domain.repository.StatisticsRepository

/**
 * Builds the BonusSource binding from three scope lookups; a null lookup result makes its cast
 * throw.
 */
internal object PlantFactory : (gf.b_2, df.a_2) -> Any {
    override fun invoke(scope: gf.b_2, parameters: df.a_2): Any {
        return BonusRepositoryImpl(
            scope.a(StatisticsRepository::class, null, null) as StatisticsRepository,
            scope.a(NameStore::class, null, null) as NameStore,
            scope.a(InventoryRepository::class, null, null) as InventoryRepository
        )
    }
}
