/*
 * Declares named integer counters that grow through a suspend increment, are read or observed per
 * name, and are saved or restored as one whole map.
 */
package app.domain.repository

import kotlinx.coroutines.flow.Flow

/**
 * Counters by statistic id (see StatisticType) and by harvested_<plant id>.
 */
interface StatisticsRepository {
    fun getCount(action: String): Int
    suspend fun increment(action: String, amount: Int)
    fun restore(data: Map<String, Int>)
    fun snapshot(): Map<String, Int>
    suspend fun observe(action: String): Flow<Int>
}
