/*
 * Use case that credits an amount to the inventory and records it in the statistics.
 */
package app.domain.inventory

import app.domain.repository.InventoryRepository
import app.domain.repository.StatisticsRepository
import com.example.app.domain.model.StatisticType

/**
 * Pays an amount (hundredths of KT) into inventory "100" and counts it as KT earned.
 */
class AddEarnings(
    private val inventory: InventoryRepository,
    private val statistics: StatisticsRepository,
) {
    /**
     * Wraps the amount, which is passed unchanged to both repository calls.
     */
    data class Parameter(val amount: Int)

    /**
     * The inventory is credited before the statistic, so if the first call throws, the statistic
     * is not incremented. For example, an amount of 250 adds 250 to item "100" and 250 to
     * TOTAL_KT_EARNED.
     */
    suspend fun execute(parameter: Parameter) {
        inventory.add("100", parameter.amount)
        statistics.increment(StatisticType.TOTAL_KT_EARNED.id, parameter.amount)
    }
}
