/*
 * Contract for reading bonuses, either all of them or those for one plant.
 */
package app.domain.repository

import com.example.app.domain.model.Bonus
import com.example.app.domain.model.Plant

interface BonusRepository {
    /**
     * Restricted to one plant; getAllBonuses returns the unfiltered list.
     */
    suspend fun getBonusesForPlant(plant: Plant): List<Bonus>
    /**
     * Both calls suspend and return a List.
     */
    suspend fun getAllBonuses(): List<Bonus>
}
