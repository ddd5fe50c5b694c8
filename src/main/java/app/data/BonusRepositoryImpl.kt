/*
 * Works out which bonuses apply, using a plant's harvest statistics and the research entries held
 * in the inventory. Each research family is read from its highest tier down. The first tier with a
 * count of at least 1 sets the bonus, and -1 stands for no research. Each call returns a new list,
 * which is empty when nothing qualifies.
 */
package app.data

import app.domain.repository.BonusRepository
import app.domain.repository.InventoryRepository
import app.domain.repository.AchievementRepository
import app.domain.repository.StatisticsRepository
import com.example.app.domain.model.Bonus
import com.example.app.domain.model.Plant
import com.example.app.domain.model.ResearchType

class BonusRepositoryImpl(
    private val statistics: StatisticsRepository,
    private val achievements: AchievementRepository,
    private val inventory: InventoryRepository
) : BonusRepository {

    override suspend fun getBonusesForPlant(plant: Plant): List<Bonus> {
        // Get permanent bonuses for this specific plant
        val bonuses = mutableListOf<Bonus>()
        // Strictly more than 1,000,000 harvests adds one extra item. This is separate from the
        // research bonus below, so a plant with 1,500,000 harvests and tier 2 research gets two
        // entries, HarvestQuantity(1) and HarvestQuantity(2).
        if (statistics.getCount(plant.harvestedKey) > 1000000) {
            bonuses.add(Bonus.HarvestQuantity(1))
        }

        // Add research bonus
        val level = when {
            inventory.getCount(ResearchType.AMOUNT_TIER_3.researchKey) >= 1 -> 3
            inventory.getCount(ResearchType.AMOUNT_TIER_2.researchKey) >= 1 -> 2
            inventory.getCount(ResearchType.AMOUNT_TIER_1.researchKey) >= 1 -> 1
            else -> -1
        }
        if (level != -1) {
            bonuses.add(Bonus.HarvestQuantity(level))
        }

        return bonuses
    }

    override suspend fun getAllBonuses(): List<Bonus> {
        val bonuses = mutableListOf<Bonus>()

        // Add research bonus
        // Tier 1: 2%, Tier 2: 4%, Tier 3: 6%, Tier 4: 8%, Tier 5: 10%
        val level = when {
            inventory.getCount(ResearchType.WATERING_TIER_5.researchKey) >= 1 -> 10
            inventory.getCount(ResearchType.WATERING_TIER_4.researchKey) >= 1 -> 8
            inventory.getCount(ResearchType.WATERING_TIER_3.researchKey) >= 1 -> 6
            inventory.getCount(ResearchType.WATERING_TIER_2.researchKey) >= 1 -> 4
            inventory.getCount(ResearchType.WATERING_TIER_1.researchKey) >= 1 -> 2
            else -> -1
        }
        if (level != -1) {
            // Converts whole percent to a fraction, so tier 3 gives 6 / 100f = 0.06.
            bonuses.add(Bonus.WateringGrowingTime(level / 100f))
        }

        return bonuses
    }
}
