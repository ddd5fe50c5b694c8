package app.domain.inventory

import app.domain.repository.InventoryRepository
import app.domain.repository.StatisticsRepository

/**
 * Reads the inventory together with the statistics.
 */
class GetInventoryWithStatistics(
    private val inventory: InventoryRepository,
    private val statistics: StatisticsRepository,
)
