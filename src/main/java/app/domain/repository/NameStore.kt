package app.domain.repository

interface NameStore {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun saveName(name: String)
}
