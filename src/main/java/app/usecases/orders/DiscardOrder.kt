/*
 * Removes an order by id from the order repository, touching no inventory, earnings or statistics.
 */
package app.usecases.orders

import app.domain.repository.OrderRepository

class DiscardOrder(
    val orderRepository: OrderRepository,
) {

    suspend fun execute(parameters: Parameter) {
        orderRepository.remove(parameters.orderId)
    }

    data class Parameter(val orderId: String)
}
