/*
 * Holds item counts per key in memory and mirrors each observed key in a cached StateFlow that
 * every write updates. An absent key reads as 0.
 */
package app.data

import app.domain.repository.InventoryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultInventory : InventoryRepository {

    private val counts = mutableMapOf<String, Int>()
    private val flows = mutableMapOf<String, MutableStateFlow<Int>>()

    override suspend fun getCounts(): Map<String, Int> {
        // Returns the backing map itself, so later writes show through it.
        return counts
    }

    override suspend fun observeCount(key: String): Flow<Int> {
        return getFlow(key)
    }

    override suspend fun setAll(counts: Map<String, Int>) {
        this.counts.clear()
        this.counts.putAll(counts)
        counts.forEach { (key, value) ->
            getFlow(key).emit(value)
        }
        // Observed keys that the new counts lack are now empty.
        flows.forEach { (key, flow) -> if (key !in counts) flow.emit(0) }
    }

    override suspend fun add(key: String, amount: Int) {
        val newCount = counts.getOrPut(key) { 0 } + amount
        counts[key] = newCount
        getFlow(key).emit(newCount)
    }

    override suspend fun remove(key: String, amount: Int) {
        // An absent key starts at 0, so removing 3 from it stores -3.
        val newCount = counts.getOrPut(key) { 0 } - amount
        counts[key] = newCount
        getFlow(key).emit(newCount)
    }

    override suspend fun getCount(key: String): Int {
        // getOrPut stores the 0 it returns, so reading an unseen key also adds that key to the
        // counts.
        return counts.getOrPut(key) { 0 }
    }

    suspend fun getFlow(key: String): MutableStateFlow<Int> {
        flows[key]?.let { return it }
        // The flow starts at the current count, so a collector sees the value right away.
        val flow = MutableStateFlow(getCount(key))
        flows[key] = flow
        return flow
    }
}
