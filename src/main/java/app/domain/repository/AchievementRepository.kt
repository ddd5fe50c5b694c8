/*
 * Contract for unlocking achievements by name.
 */
package app.domain.repository

interface AchievementRepository {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun unlock(name: String)
}
