/*
 * Declares a store of orders keyed by id. find and getAll read without suspending, while changes
 * and the observed list go through suspend calls.
 */
package app.domain.repository

import com.example.app.domain.model.Order
import kotlinx.coroutines.flow.Flow

/**
 * The pending customer orders by id.
 */
interface OrderRepository {
    suspend fun add(order: Order)
    fun find(id: String): Order
    suspend fun observeAll(): Flow<List<Order>>
    fun getAll(): List<Order>
    suspend fun remove(id: String)
    suspend fun addAll(list: List<Order>)
    suspend fun removeAll()
}
