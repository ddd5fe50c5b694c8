/*
 * Keeps an in-memory count for each action string and mirrors it into a state flow per action.
 * increment writes the map first and then emits the new total through that action's flow, creating
 * the flow if needed. restore swaps in a whole new set of counts.
 */
package app.data

import app.domain.repository.StatisticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultStatistics : StatisticsRepository {
    private val counts = mutableMapOf<String, Int>()
    private val flows = mutableMapOf<String, MutableStateFlow<Int>>()

    /**
     * Reading an unknown action stores 0 for it, so that action then shows up in snapshot.
     */
    override fun getCount(action: String): Int = counts.getOrPut(action) { 0 }

    override suspend fun increment(action: String, amount: Int) {
        // For example, a count of 2 with amount 3 stores 5, and the flow then emits 5.
        counts[action] = getCount(action) + amount
        getFlow(action).emit(getCount(action))
    }

    override fun restore(data: Map<String, Int>) {
        counts.clear()
        counts.putAll(data)
        // Flows already observed show the restored counts too.
        flows.forEach { (action, flow) -> flow.value = getCount(action) }
    }

    override fun snapshot(): Map<String, Int> = counts

    override suspend fun observe(action: String): Flow<Int> = getFlow(action)

    // Lazily creates one state flow per action, seeded with its current count.
    private suspend fun getFlow(action: String): MutableStateFlow<Int> {
        return flows[action] ?: run {
            val flow = MutableStateFlow(getCount(action))
            flows[action] = flow
            flow
        }
    }
}
