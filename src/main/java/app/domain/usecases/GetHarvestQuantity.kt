package app.domain.usecases

import com.example.app.domain.model.Bonus
import com.example.app.domain.model.Plant
import app.domain.repository.BonusRepository

/**
 * Returns a [Result] with the base harvest quantity of the plant in the given [Parameter] and the bonus quantity
 * summed from the plant's [Bonus.HarvestQuantity] bonuses.
 */
class GetHarvestQuantity(private val bonusRepository: BonusRepository) {
    data class Parameter(val plant: Plant)
    data class Result(val baseHarvestQuantity: Int, val bonusHarvestQuantity: Int)

    suspend fun execute(parameter: Parameter): Result {
        val plant = parameter.plant
        /**
         * Only HarvestQuantity bonuses count here. With none for this plant the sum is 0.
         */
        val bonusQuantity = bonusRepository.getBonusesForPlant(plant).filterIsInstance(Bonus.HarvestQuantity::class.java).map {
            it.quantity
        }.sum()
        /**
         * Base crops and bonus stay separate so callers decide how to combine them.
         */
        return Result(plant.crops, bonusQuantity)
    }
}
