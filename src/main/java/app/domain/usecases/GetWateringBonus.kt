package app.domain.usecases

import com.example.app.domain.model.Bonus
import app.domain.repository.BonusRepository

/**
 * Gets the watering growing time bonus: the sum of all [Bonus.WateringGrowingTime] bonuses plus a base value.
 */
class GetWateringBonus(private val bonusRepository: BonusRepository) {
    suspend fun execute(): Float {
        val bonuses = bonusRepository.getAllBonuses()
        // The 0.05 base applies even with no bonuses, so bonuses of 0.1 and 0.2 give 0.35.
        return bonuses.filterIsInstance(Bonus.WateringGrowingTime::class.java).map {
            it.percent.toDouble()
        }.sum().toFloat() + 0.05f // base bonus of 0.05
    }
}
