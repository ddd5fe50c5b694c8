/*
 * Credits a harvest: for each plant and count it adds the scaled yield to inventory and to the
 * total and per-plant harvest statistics, then adds experience under key "200" and to the score
 * statistic. Once all plants are credited, it checks the stored harvest total for the
 * million-plants achievement.
 */
package app.domain.inventory

import com.example.app.domain.model.Plant
import com.example.app.domain.model.StatisticType
import app.domain.repository.InventoryRepository
import app.domain.repository.AchievementRepository
import app.domain.repository.StatisticsRepository
import app.domain.usecases.GetHarvestQuantity
import app.domain.usecases.GetLevel
import app.util2.LevelCurve
import kotlin.math.roundToInt

class AddHarvestedPlantsToInventory(
    private val getHarvestQuantity: GetHarvestQuantity,
    private val getLevel: GetLevel,
    private val inventory: InventoryRepository,
    private val statistics: StatisticsRepository,
    private val achievements: AchievementRepository
) {
    /**
     * Pairs of plant and count; because this is a set, an identical plant-count pair is credited
     * once, while one plant listed with two different counts is credited twice.
     */
    data class Parameter(
        val plants: Set<Pair<Plant, Int>>
    )

    suspend fun execute(parameter: Parameter) {
        parameter.plants.forEach { (plant, quantity) ->
            val harvestQuantity =
                getHarvestQuantity.execute(GetHarvestQuantity.Parameter(plant))
            // Example: base 3, bonus 1 and count 5 give (3 + 1) * 5 = 20 plants.
            val plantQuantity =
                (harvestQuantity.baseHarvestQuantity + harvestQuantity.bonusHarvestQuantity) * quantity
            inventory.add(plant.lowerCaseId, plantQuantity)
            statistics.increment(
                StatisticType.TOTAL_PLANTS_HARVESTED.id,
                plantQuantity
            )
            statistics.increment(plant.harvestedKey, plantQuantity)

            val plantLevel = getLevel.execute()
            // Levels outside 1..5, including 0 and negatives, use divisor 2.
            val divisor = if (plantLevel in 1..5) {
                // Maps levels 1..5 linearly onto divisors 4..2 via the unit range.
                val curve = levelCurve
                curve.input.start = 1f
                curve.input.end = 5f
                curve.output.start = 4f
                curve.output.end = 2f
                // The shared curve's ranges are set again on every use, so no setting from an
                // earlier plant carries over into this mapping.
                curve.mapper.from.set(curve.input.start, curve.input.end)
                curve.mapper.to.set(0f, 1f)
                val normalized = curve.mapper.map(plantLevel.toFloat())
                curve.mapper.from.set(0f, 1f)
                curve.mapper.to.set(curve.output.start, curve.output.end)
                curve.mapper.map(normalized)
            } else 2f
            // Example with divisor 2: growing time 6000 ms and count 3 give 6000 / 2 * 3 = 9000,
            // rounded to the nearest Int.
            val plantExperience =
                (plant.growingTimeMillis.toFloat() / divisor * quantity).roundToInt()

            inventory.add("200", plantExperience)
            statistics.increment(StatisticType.SCORES.id, plantExperience)
        }

        /**
         * The check uses the stored running total after every plant in this call is counted. Once
         * the total passes 1,000,000, every later call unlocks the achievement again.
         */
        val totalPlantsHarvested = statistics.getCount(StatisticType.TOTAL_PLANTS_HARVESTED.id)
        if (totalPlantsHarvested < 1_000_000) return

        achievements.unlock("HARVESTED_1_000_000_PLANTS")
    }

    private val levelCurve = LevelCurve()
}
