package app.domain.usecases

import app.domain.repository.InventoryRepository
import app.tiers.Thresholds

/**
 * Return the character's available plant level based on the level (derived from XP) that the user has reached in the
 * game.
 * This is the maximum growth level that the user has unlocked. Plants from that level and below are available.
 */
class GetLevel(private val inventory: InventoryRepository) {
    suspend fun execute(): Int {
        val xp = inventory.getCount("200")
        // With thresholds [0, 100, 300] and xp 150, 100 is at index 1, giving level 2. XP below
        // every threshold makes last throw.
        return Thresholds.thresholds.indexOf(Thresholds.thresholds.last { it <= xp }) + 1
    }
}
