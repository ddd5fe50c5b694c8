/*
 * Computes daily login rewards from a run of consecutive visit days. update records today's date
 * and counts a streak of up to seven days. It fills the matching bonusDays entry through
 * assignContent and, on a new day, also clears the entries after it. Before that it resets every
 * entry once all days are collected and a new date arrives. assignContent scales an amount by
 * level and streak day, then either stores it or spends it on a random plant list from
 * prepareProductList.
 */
package app.domain.repository

import com.example.app.domain.model.Plant
import com.example.app.domain.model.dailybonuses.Bonus
import com.example.app.domain.model.dailybonuses.BonusDay
import app.domain.usecases.GetAvailablePlants
import app.domain.usecases.GetLevel
import app.util2.DateProvider
import com.badlogic.gdx.math.Interpolation
import java.time.LocalDate
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.random.Random

class DailyLoginBonusSystem(
    private val localDateProvider: DateProvider,
    private val getLevel: GetLevel,
    private val getAvailablePlants: GetAvailablePlants
) {
    /**
     * Visit dates in the order update appends them, at most one per calendar date.
     */
    val lastVisitTimes: MutableList<LocalDate> = mutableListOf()

    /**
     * Indexed by streak day minus one, so update needs at least seven entries.
     */
    val bonusDays = mutableListOf<BonusDay>()

    /**
     * key is the streak day, 1 to 7. For example, day 7 at level 2 gives value 2*2500*1.25 = 6250,
     * modifier 6*2500*0.75 = 11250 and candidate 17500.
     */
    suspend fun assignContent(bonus: Bonus, key: Int) {
        val level = getLevel.execute()

        fun isSpecial(): Boolean {
            return key == 7
        }

        // The seventh day in a row gets a larger amount.
        val value = if (isSpecial()) {
            (level * 2500 * (1 + 0.25f)).toInt()
        } else {
            // At level 1 the smoothed term is zero, so the floor of 2500 applies.
            max(
                2500,
                (Interpolation.smooth2.apply(0 + 1.0f * (level - 1) / 27.0f) * level * 2500).toInt()
            )
        }
        val factor: Float = if (isSpecial()) (1.0f - 0.25f) else 0.5f
        val modifier = ((key - 1) * 2500 * factor).toInt()

        // Rounded to a multiple of 500.
        var candidate = ((value + modifier) / 500f).roundToInt() * 500


        when (bonus) {
            is Bonus.ProductBonus -> {
                // Product bonuses keep only a random fraction of the rounded amount, at most all
                // of it, and use that as the plant budget.
                candidate = (candidate - Random.nextDouble() * candidate).toInt()

                val dailyProductBonusList = prepareProductList(candidate)
                val bonusProducts = dailyProductBonusList.map { it.first.id to it.second }.toTypedArray()
                bonus.products = bonusProducts
            }
            is Bonus.KtBonus -> bonus.amount = candidate
        }
    }

    /**
     * Bonuses that have content and are not yet collected, in day order.
     */
    val unlockedBonuses: List<Bonus>
        get() = bonusDays.filter { it.bonus.hasContent() && it.isCollected.not() }.map { it.bonus }

    /**
     * Draws plants until the budget is zero or below, so the total price can exceed price by up to
     * the last plant's price. Plants already picked gain one unit, new ones are accepted less
     * often as the map grows, and at most eight distinct plants are held.
     */
    suspend fun prepareProductList(price: Int): List<Pair<Plant, Int>> {
        val plants = getAvailablePlants.execute().shuffled()
        val plantMap = LinkedHashMap<Plant, Int>()

        var budget = price
        while (budget > 0) {
            var availablePlants: List<Plant>
            if (plantMap.isNotEmpty()) {
                // SOMETIMES I GIVE YOU THE SAME BONUS (KINDA)
                if (Random.nextFloat() <= 0.8f) {
                    availablePlants = plantMap.keys.toList()
                } else {
                    availablePlants = plants
                }
            } else {
                availablePlants = plants
            }

            var plant: Plant = availablePlants.random()
            if (plantMap.containsKey(plant)) {
                plantMap[plant] = plantMap.getValue(plant) + 1
                budget -= plant.price
            } else {
                if (plantMap.size > 7) continue

                // With no plants picked the chance is 1, and it falls toward 0 as the map covers
                // more of plants.
                val acceptChance = Interpolation.smoother.apply(1 - (plantMap.size / plants.size.toFloat()))

                val accepted = Random.nextFloat() <= acceptChance

                if (accepted) {
                    val added = Random.nextBoolean()
                    if (added) {
                        plantMap[plant] = 1
                        budget -= plant.price
                    }
                }
            }
        }

        return plantMap.toList()
    }

    suspend fun update() {
        println("qwerty: DailyLoginBonusSystem.update")
        if (bonusDays.isEmpty()) {
            throw NotImplementedError("Table nie może być pusta.")
        }

        // A completed week resets only when the last visit is not today, so the seventh bonus is
        // not wiped on the day it is collected.
        val allCollected = bonusDays.all { it.isCollected == true }
        if (allCollected && lastVisitTimes.last().isEqual(localDateProvider.getDate()).not()) {
            bonusDays.forEach {
                it.bonus.clear()
                it.isCollected = false
            }
            lastVisitTimes.clear()
        }

        var last = lastVisitTimes.lastOrNull()
        if (last == null) {
            lastVisitTimes.add(localDateProvider.getDate())

            // This is the first visit, or the first visit after a reset, so it counts as day one.
            assignContent(bonusDays[0].bonus, 1)
        } else {
            val now = localDateProvider.getDate()
            if (last.isEqual(now) == false) {
                lastVisitTimes.add(now)

                // Number of consecutive visit days ending today, at most seven.
                var streak = 1
                if (lastVisitTimes.isNotEmpty()) {
                    val lastVisitTimesReversed = lastVisitTimes.asReversed()

                    streak = 0
                    var daysBack = 0L
                    // Example: with visits on days 3, 5 and 6 and today being day 6, the count
                    // stops at day 5, giving streak 2.
                    for (time in lastVisitTimesReversed) {
                        if (time.isEqual(now.minusDays(daysBack)).not()) {
                            break
                        }
                        streak++
                        daysBack++

                        if (streak == 7) {
                            break
                        }
                    }
                }

                // streak is at least 1 here because now was just appended.
                val assignedBonus = bonusDays[streak - 1].bonus
                assignContent(assignedBonus, streak)

                bonusDays[streak - 1].isCollected = false
                // Clears the days after the current one so a broken streak leaves no stale
                // content; when streak is 7 the range is empty.
                for (i in streak..6) {
                    bonusDays[i].bonus.clear()
                    bonusDays[i].isCollected = false
                }
            }
        }
    }
}
