/*
 * Builds a random customer order scaled to the player's level. A weighted draw sets how many
 * distinct plants to include, and those slots are filled mostly from shuffled non-flower plants.
 * Units are then added to weighted-chosen plants until either a randomised growth-time budget or a
 * unit-count budget runs out. The result maps plant ids to quantities under a fresh UUID and a
 * generated client name.
 */
package app.usecases.orders

import app.domain.repository.CustomerNameGenerator
import app.domain.usecases.GetAvailablePlants
import app.domain.usecases.GetLevel
import app.util2.WeightedPicker
import com.example.app.domain.model.Order
import com.example.app.domain.model.Plant
import com.example.app.domain.model.PlantCategory
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import java.util.UUID

class GenerateOrder(
    private val nameGenerator: CustomerNameGenerator,
    private val getAvailablePlants: GetAvailablePlants,
    private val getLevel: GetLevel
) {

    suspend fun execute(): Order {
        val playerLevel = getLevel.execute()

        val list = getAvailablePlants.execute()

        val nonFlowers = list.filter { it.category != PlantCategory.FLOWER }.shuffled().toMutableList()
        val flowers = list.filter { it.category == PlantCategory.FLOWER }.shuffled().toMutableList()

        // Pairs are entry count to weight, and higher levels allow more distinct plants, up to 7
        // from level 4 on.
        val entryCountWeights = when (playerLevel) {
            1 -> listOf(1 to 40.0, 2 to 60.0)
            2 -> listOf(1 to 20.0, 2 to 40.0, 3 to 30.0, 4 to 15.0)
            3 -> listOf(1 to 15.0, 2 to 30.0, 3 to 45.0, 4 to 30.0, 5 to 20.0, 6 to 10.0)
            else -> listOf(1 to 15.0, 2 to 30.0, 3 to 45.0, 4 to 30.0, 5 to 20.0, 6 to 10.0, 7 to 5.0)
        }

        val shoppingListEntries = WeightedPicker.pickWeighted(entryCountWeights)
        // Mostly non-flower plants; flowers only in 5% of the picks, falling back to non-flowers
        val shoppingList: MutableMap<Plant, Int> = mutableMapOf<Plant, Int>().apply {
            repeat(shoppingListEntries) {
                // Draws remove from the shuffled lists, so a plant never repeats. A slot stays
                // empty when both lists are exhausted, so the map can hold fewer plants than
                // drawn.
                val plant = if (Random.nextFloat() <= 0.95f) nonFlowers.removeFirstOrNull()
                else flowers.removeFirstOrNull() ?: nonFlowers.removeFirstOrNull()
                // Quantities start at 0 and are filled by the budget loop below.
                plant?.let { put(it, 0) }
            }
        }

        fun growthTicks(level: Int): Float {
            val minTicks = 120f
            val maxTicks = 1048320f
            // Level 1 maps to the minimum and level 28 to the maximum. For example, level 10 gives
            // 120 + (9/27)·1048200 = 349520 ticks, and levels above 28 go past the maximum.
            val progression = (level - 1).toFloat() / 27f
            return minTicks + progression * (maxTicks - minTicks)
        }

        val pointsRange: (Int) -> Float = { level ->
            val minPoints = 20f
            val maxPoints = 1000f
            val progression = (level - 1).toFloat() / 27f
            minPoints + progression * (maxPoints - minPoints)
        }

        // Vary both budgets by up to 25% up or down
        val ticks = growthTicks(playerLevel)
        // The budget lies within ±25% of ticks, so level 10's 349520 yields between 262140 and
        // 436900.
        var remainingTicks = Random.nextFloat() * 0.25f * ticks * (if (Random.nextBoolean()) 1 else -1) + ticks
        val points = pointsRange(playerLevel)
        var remainingPoints = Random.nextFloat() * 0.25f * points * (if (Random.nextBoolean()) 1 else -1) + points

        // Each chosen plant gets a random weight between 1 and 10, so some plants receive far more
        // units than others.
        val plantWeights = shoppingList.keys.map {
            it to Random.nextDouble(1.0, 10.0)
        }
        // Each loop adds one unit, and points drop by one per unit, so the points budget caps the
        // total units. Ticks drop by each unit's growing time.
        while (remainingTicks > 0f && remainingPoints > 0f) {
            val key = WeightedPicker.pickWeighted(plantWeights)
            shoppingList[key] = shoppingList.getValue(key) + 1
            // The Duration round-trip gives the same whole seconds as toInt(), so this is the
            // growing time truncated to whole seconds.
            remainingTicks -= key.growingTimeInSeconds.toInt().toDuration(DurationUnit.SECONDS).inWholeSeconds.toFloat()
            remainingPoints -= 1f
        }

        // A plant the loop never picked stays in the list with quantity 0.
        return Order(
            id = UUID.randomUUID().toString(), // Generate UUID
            clientName = nameGenerator.generateName(),
            shoppingList = shoppingList.map { it.key.id to it.value }.toMap()
        )
    }
}
