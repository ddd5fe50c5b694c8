/*
 * Declares keyed integer counts. They can be read whole or per key, observed per key as a flow,
 * replaced all at once, or raised and lowered by an amount.
 */
package app.domain.repository

import kotlinx.coroutines.flow.Flow

/**
 * Item counts by key: plant stock by the plant's lowerCaseId, "100" KT in hundredths, "200" XP,
 * research_* tiers.
 */
interface InventoryRepository {
    suspend fun getCounts(): Map<String, Int>
    suspend fun observeCount(key: String): Flow<Int>
    suspend fun setAll(counts: Map<String, Int>)
    suspend fun add(key: String, amount: Int)
    suspend fun remove(key: String, amount: Int)
    suspend fun getCount(key: String): Int
}
