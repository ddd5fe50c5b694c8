package app.usecases.orders

import app.domain.repository.OrderRepository

class DiscardOrder(
    private val orderRepository: OrderRepository,
) {

    suspend fun execute() {
        TODO()
    }
}
