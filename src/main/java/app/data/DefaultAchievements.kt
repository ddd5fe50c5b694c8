/*
 * Keeps unlocked achievement names in memory and hands out one cached StateFlow per name, which
 * turns true once that name is unlocked.
 */
package app.data

import app.domain.repository.AchievementRepository
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultAchievements : AchievementRepository {

    private val unlocked = mutableSetOf<String>()
    private val flowCache = mutableMapOf<String, MutableStateFlow<Boolean>>()

    override suspend fun unlock(name: String) {
        // A repeated unlock returns early, so nothing is emitted twice for the same name.
        if (!unlocked.add(name)) return
        getFlow(name).emit(true)
    }

    suspend fun getFlow(key: String): MutableStateFlow<Boolean> {
        flowCache[key]?.let { return it }
        val flow = MutableStateFlow(unlocked.contains(key))
        flowCache[key] = flow
        return flow
    }
}
