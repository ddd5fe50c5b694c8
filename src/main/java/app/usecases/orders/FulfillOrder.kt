/*
 * Fulfils a stored order by id. It takes each listed plant quantity out of inventory, credits the
 * order's total price as earnings, deletes the order and adds one to the fulfilled-orders
 * statistic, returning the earned amount.
 */
package app.usecases.orders

import app.domain.inventory.AddEarnings
import app.domain.repository.InventoryRepository
import app.domain.repository.OrderRepository
import app.domain.repository.PlantRepository
import app.domain.repository.StatisticsRepository
import com.example.app.domain.model.Order
import com.example.app.domain.model.StatisticType

class FulfillOrder(
    private val inventory: InventoryRepository,
    private val orderRepository: OrderRepository,
    private val addEarnings: AddEarnings,
    private val statistics: StatisticsRepository,
    private val plantRepository: PlantRepository
) {

    suspend fun execute(parameters: Parameter): Result {
        val order = orderRepository.find(parameters.orderId)

        // Shopping list keys are plant ids. Each is resolved to its plant because inventory is
        // keyed by the plant's lowerCaseId, and the map value is the quantity removed.
        order.shoppingList.forEach { entry ->
            inventory.remove(plantRepository.getById(entry.key).lowerCaseId, entry.value)
        }

        addEarnings.execute(
            AddEarnings.Parameter(order.calculateTotalPrice(plantRepository))
        )

        orderRepository.remove(parameters.orderId)
        // Counts exactly one fulfilled order per call, after the order is removed.
        statistics.increment(StatisticType.TOTAL_ORDERS_FULFILLED.id, 1)

        // The total is computed again here rather than reused from the earnings step, so both rely
        // on the plant repository giving the same result.
        return Result(order.calculateTotalPrice(plantRepository))
    }

    data class Parameter(val orderId: String)
    data class Result(val earnedKt: Int)
}
