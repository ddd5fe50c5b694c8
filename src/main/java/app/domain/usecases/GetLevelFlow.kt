package app.domain.usecases

import app.domain.repository.InventoryRepository
import app.tiers.Thresholds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Provides a flow of the character level value, derived from the XP using the [Thresholds].
 */
class GetLevelFlow(private val inventory: InventoryRepository) {

    suspend fun execute(): Flow<Int> {
        val levelFlow = inventory.observeCount("200")
        // This uses the same XP-to-level mapping as GetLevel. XP below the first threshold throws
        // inside the flow.
        return levelFlow.map { xp ->
            Thresholds.thresholds.indexOf(Thresholds.thresholds.last { it <= xp }) + 1
        }
    }
}
