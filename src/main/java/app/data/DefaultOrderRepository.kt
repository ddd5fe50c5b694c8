/*
 * Keeps orders in an in-memory map keyed by id and pushes the full list into one shared state flow
 * after each change. The flow is created on the first observeAll call, so changes made before it
 * exist only in its initial value.
 */
package app.data

import com.example.app.domain.model.Order
import app.domain.repository.OrderRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultOrderRepository : OrderRepository {
    private val orders = mutableMapOf<String, Order>()
    private var allFlow: MutableStateFlow<List<Order>>? = null

    override suspend fun add(order: Order) {
        // An order with an existing id replaces the old one, and the map keeps insertion order, so
        // getAll lists it in the old one's place.
        orders.put(order.id, order)
        allFlow?.emit(getAll())
    }

    override fun find(id: String): Order {
        // getValue throws NoSuchElementException for an unknown id instead of returning null.
        return orders.getValue(id)
    }

    override suspend fun observeAll(): Flow<List<Order>> {
        return allFlow ?: MutableStateFlow(getAll()).also {
            allFlow = it
        }
    }

    override fun getAll(): List<Order> {
        return orders.values.toList()
    }

    override suspend fun remove(id: String) {
        orders.remove(id)
        allFlow?.emit(getAll())
    }

    override suspend fun addAll(list: List<Order>) {
        // Each add emits on its own, so observers may see intermediate lists before the final one.
        list.forEach { add(it) }
        allFlow?.emit(getAll())
    }

    override suspend fun removeAll() {
        orders.clear()
        allFlow?.emit(getAll())
    }

}
