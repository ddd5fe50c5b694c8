/*
 * Koin definition that builds GetInventoryWithStatistics from the scope's InventoryRepository and
 * StatisticsRepository; Koin throws if either has no definition.
 */
package app.di2

import app.domain.inventory.GetInventoryWithStatistics
import app.domain.repository.InventoryRepository
import app.domain.repository.StatisticsRepository
import org.koin.core.definition.Definition

internal val GetInventoryWithStatisticsFactory: Definition<GetInventoryWithStatistics> = {

    GetInventoryWithStatistics(get(InventoryRepository::class),get(StatisticsRepository::class))
}
