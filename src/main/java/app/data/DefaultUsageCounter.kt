/*
 * Tracks, for each event, a map whose "launch_count" entry holds how often that event has
 * launched. The maps live in memory and can be replaced wholesale through setAll.
 */
package app.data

import app.domain.repository.UsageCounterRepository

class DefaultUsageCounter : UsageCounterRepository {

    private val launchCounts = mutableMapOf<String, MutableMap<String, Int>>()

    override fun getLaunchCount(event: String): Int =
        launchCounts.getOrPut(event) { mutableMapOf() }.getOrPut("launch_count") { 0 }

    override fun incrementLaunchCount(event: String): Int {
        val map = launchCounts.getOrPut(event) { mutableMapOf() }
        // An event never seen before starts at 0, so its first increment returns 1.
        val updated = map.getOrPut("launch_count") { 0 } + 1
        map["launch_count"] = updated
        return updated
    }

    override suspend fun setAll(counts: Map<String, MutableMap<String, Int>>) {
        launchCounts.clear()
        launchCounts.putAll(counts)
    }

    override fun snapshot(): Map<String, MutableMap<String, Int>> = launchCounts
}
