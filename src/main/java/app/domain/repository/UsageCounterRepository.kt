/*
 * Declares per-event launch counters whose increment returns a count, plus a snapshot and a
 * restore of the whole table as nested maps.
 */
package app.domain.repository

/**
 * Launch counters by event.
 */
interface UsageCounterRepository {
    fun getLaunchCount(event: String): Int
    fun incrementLaunchCount(event: String): Int
    suspend fun setAll(counts: Map<String, MutableMap<String, Int>>)
    fun snapshot(): Map<String, MutableMap<String, Int>>
}
